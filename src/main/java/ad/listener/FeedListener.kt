package ad.listener

/**
 * Feed ads arrive as a list; the per-ad callbacks carry the ad they are about.
 */
interface FeedListener {
    fun onAdStartRequest(providerType: String)

    fun onAdLoaded(providerType: String, ads: List<Any>)

    fun onAdExposure(providerType: String, ad: Any)

    fun onAdClicked(providerType: String, ad: Any)

    fun onAdClose(providerType: String, ad: Any)

    fun onAdRenderSuccess(providerType: String, ad: Any)

    fun onAdRenderFail(providerType: String, ad: Any)

    fun onAdFailed(providerType: String, message: String?)
}
