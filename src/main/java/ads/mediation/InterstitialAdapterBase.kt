/*
 * Loads and shows one interstitial through the AnyThink SDK and relays SDK events to an
 * InterstitialListener through the callback helpers it inherits. load reports the request start
 * and drops any previous ad. It then builds a new ATInterstitial for the placement mapped from
 * alias, attaches the listener and only then starts loading. show later displays whatever
 * interstitialAd currently holds.
 */
package ads.mediation

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import ad.listener.InterstitialListener
import app.log.Logger
import config.AdUnitRegistry

abstract class InterstitialAdapterBase : AdAdapterBase() {
    /**
     * Holds the ad from the latest load and is replaced on each load. Only clearInterstitial nulls
     * it; close and failure events leave it set.
     */
    var interstitialAd: ATInterstitial? = null

    /**
     * Open so subclasses can add their own teardown; load calls it before creating the next ad.
     */
    open fun clearInterstitial() {
        interstitialAd = null
    }

    /**
     * Does nothing when no load has run or the ad was cleared, and readiness is not checked here.
     */
    override fun show(activity: Activity) {
        interstitialAd?.show(activity)
    }

    override fun load(
        activity: Activity,
        adProviderType: String,
        alias: String,
        listener: InterstitialListener
    ) {

        // Reported before any SDK object exists, so listeners see the start even when the later
        // load fails.
        callbackInterstitialStartRequest(adProviderType, alias, listener)
        clearInterstitial()

        // The alias is mapped to a placement id through AdUnitRegistry, and an alias with no entry
        // gives a null id.
        interstitialAd = ATInterstitial(
            activity,
            AdUnitRegistry.getAdUnits()[alias] as String?
        )

        // Set before load so no event from this request is missed. Video end, video error and
        // video start reach no listener callback; error and start are only logged.
        interstitialAd?.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoadFail(adError: AdError?) {
                callbackInterstitialFailed(
                    adProviderType,
                    alias,
                    listener,
                    adError?.code?.toInt(),
                    adError?.desc
                )
            }

            override fun onInterstitialAdShow(atAdInfo: ATAdInfo?) {
                Logger.info("onADOpened", logTag())
                callbackInterstitialExpose(adProviderType, listener)
            }

            override fun onInterstitialAdClicked(atAdInfo: ATAdInfo?) {
                callbackInterstitialClicked(adProviderType, listener)
            }

            override fun onInterstitialAdLoaded() {
                callbackInterstitialLoaded(adProviderType, alias, listener)
            }

            override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo?) {
            }

            override fun onInterstitialAdVideoError(adError: AdError?) {
                Logger.info("onInterstitialAdVideoError", logTag())
            }

            override fun onInterstitialAdClose(atAdInfo: ATAdInfo?) {
                callbackInterstitialClosed(adProviderType, listener)
            }

            override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo?) {
                Logger.info("onVideoStart", logTag())
            }

        })
        interstitialAd?.load(activity)

    }
}
