/*
 * App-side reward events called by AdProviderBase's notifyReward* helpers. onVideoComplete and
 * onRewardVerify arrive as separate calls from onAdClose.
 */
package ad.listener

interface RewardListener {
    fun onAdStartRequest(providerType: String)

    fun onAdLoaded(providerType: String)

    fun onAdExposure(providerType: String)

    fun onAdClicked(providerType: String)

    fun onVideoComplete(providerType: String)

    fun onRewardVerify(providerType: String)

    fun onAdClose(providerType: String)

    fun onAdFailed(providerType: String, message: String?)
}
