package adlistener

/**
 * App-facing splash listener. Every provider reports through it; SplashAdManager adds
 * onAdFailedAll once no provider has filled the slot.
 */
interface SplashAdListener {
    fun onAdStartRequest(providerType: String)

    fun onAdLoaded(providerType: String)

    fun onAdDismissed(providerType: String)

    fun onAdExposure(providerType: String)

    fun onAdClicked(providerType: String)

    fun onAdFailedAll(message: String?)

    fun onAdFailed(providerType: String, message: String?)
}
