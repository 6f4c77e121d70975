/*
 * Gives tests one listener object for splash, reward and feed callbacks. Each callback appends
 * "name:provider" to calls, and message arguments are dropped. Overloads that also take an ad or a
 * list record the same string as their shorter form, so tests can assert only on order and
 * provider.
 */
package adloader

import ad.listener.FeedListener
import ad.listener.RewardListener
import adlistener.SplashAdListener

/** Records every listener call as "call:provider". */
open class AdRecorder : SplashAdListener, RewardListener, FeedListener {
    /**
     * Public and mutable so that tests read it directly. A subclass keeps the recording going by
     * calling super before its own work.
     */
    val calls = mutableListOf<String>()

    override fun onAdStartRequest(providerType: String) { calls += "start:$providerType" }
    override fun onAdLoaded(providerType: String) { calls += "loaded:$providerType" }
    override fun onAdLoaded(providerType: String, ads: List<Any>) { calls += "loaded:$providerType" }
    override fun onAdDismissed(providerType: String) { calls += "dismissed:$providerType" }
    override fun onAdExposure(providerType: String) { calls += "exposure:$providerType" }
    override fun onAdExposure(providerType: String, ad: Any) { calls += "exposure:$providerType" }
    override fun onAdClicked(providerType: String) { calls += "clicked:$providerType" }
    override fun onAdClicked(providerType: String, ad: Any) { calls += "clicked:$providerType" }
    /**
     * Records no provider; SplashAdManagerTest expects this entry exactly once, after every rated
     * network has failed.
     */
    override fun onAdFailedAll(message: String?) { calls += "failedAll" }
    override fun onAdFailed(providerType: String, message: String?) { calls += "failed:$providerType" }
    override fun onVideoComplete(providerType: String) { calls += "complete:$providerType" }
    override fun onRewardVerify(providerType: String) { calls += "reward:$providerType" }
    override fun onAdClose(providerType: String) { calls += "close:$providerType" }
    override fun onAdClose(providerType: String, ad: Any) { calls += "close:$providerType" }
    override fun onAdRenderSuccess(providerType: String, ad: Any) { calls += "rendered:$providerType" }
    override fun onAdRenderFail(providerType: String, ad: Any) { calls += "renderFailed:$providerType" }
}
