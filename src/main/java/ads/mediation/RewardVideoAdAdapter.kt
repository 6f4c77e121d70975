/*
 * Loads a rewarded video through AnyThink's ATRewardVideoAd and maps its events onto a
 * RewardListener, keeping the ad in rewardVideoAd until it fails or closes. load reports the
 * request start, creates the ad for the placement mapped from alias, attaches the listener and
 * starts loading. showRewardAd later plays the ad only when the SDK reports it ready. Play end
 * triggers the completion callback and onReward the verify callback, as separate events.
 */
package ads.mediation

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import ad.listener.RewardListener
import config.AdUnitRegistry

abstract class RewardVideoAdAdapter : NativeAdAdapter() {

    /**
     * Null means there is nothing to show. It is cleared after failure or close, but only if it is
     * still the instance that raised the event.
     */
    private var rewardVideoAd: ATRewardVideoAd? = null

    override fun load(
        activity: Activity,
        adProviderType: String,
        alias: String,
        listener: RewardListener
    ) {
        callbackRewardStartRequest(adProviderType, alias, listener)

        rewardVideoAd = ATRewardVideoAd(
            activity,
            AdUnitRegistry.getAdUnits()[alias] as String?
        )

        rewardVideoAd?.apply {
            setAdListener(object : ATRewardVideoListener {
                override fun onRewardedVideoAdLoaded() {
                    callbackRewardLoaded(adProviderType, alias, listener)
                }

                override fun onRewardedVideoAdFailed(adError: AdError?) {
                    callbackRewardFailed(
                        adProviderType,
                        alias,
                        listener,
                        adError?.code?.toInt(),
                        adError?.desc
                    )
                    // The identity check keeps a late failure from an older request from clearing
                    // a newer ad created by a later load.
                    if (rewardVideoAd === this@apply) rewardVideoAd = null
                }

                // Play start and play failure are ignored, and no listener callback fires for
                // them.
                override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {

                }

                override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {
                    callbackRewardVideoComplete(adProviderType, listener)
                }

                override fun onRewardedVideoAdPlayFailed(
                    adError: AdError?,
                    atAdInfo: ATAdInfo?
                ) {

                }

                override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {

                    callbackRewardClosed(adProviderType, listener)

                    if (rewardVideoAd === this@apply) rewardVideoAd = null
                }

                override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {
                    callbackRewardClicked(adProviderType, listener)

                }

                override fun onReward(atAdInfo: ATAdInfo?) {
                    callbackRewardVerify(adProviderType, listener)
                }

            })


            load()
        }

    }


    /**
     * Returns true only when an ad exists and isAdReady is true, after calling show; false tells
     * the caller nothing was shown.
     */
    override fun showRewardAd(activity: Activity): Boolean {
        if (rewardVideoAd == null)
            return false
        else {
            return if (rewardVideoAd!!.isAdReady) {
                rewardVideoAd?.show(activity)
                true
            } else
                return false
        }
    }


}
