/*
 * Loads a splash ad through AnyThink's ATSplashAd and shows it in the caller's container as soon
 * as it loads, forwarding events to a SplashAdListener. load reports the request start, then
 * builds the ad with the placement mapped from alias and the timeout from AdConfig.TimeoutConfig.
 * It then calls loadAd. A no-fill error or a dismissal clears both container and splashAd, while a
 * timeout only reports failure.
 */
package ads.mediation

import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import adlistener.SplashAdListener
import app.log.Logger
import config.AdUnitRegistry

abstract class SplashAdAdapter : RewardVideoAdAdapter() {
    /**
     * Public, and cleared on no-fill or dismiss. load never sets it and uses its adContainer
     * parameter instead.
     */
    var container: ViewGroup? = null
    private var splashAd: ATSplashAd? = null

    override fun load(
        activity: Activity,
        adProviderType: String,
        alias: String,
        adContainer: ViewGroup,
        listener: SplashAdListener
    ) {
        callbackSplashStartRequest(adProviderType, alias, listener)

        splashAd = ATSplashAd(
            activity,
            AdUnitRegistry.getAdUnits()[alias] as String?,
            object : ATSplashAdListener {
                override fun onAdLoadTimeout() {
                    // A timeout is reported with code -1 and splashAd is kept, unlike the no-fill
                    // path.
                    callbackSplashFailed(
                        adProviderType,
                        alias,
                        listener,
                        -1,
                        "加载超时"
                    )
                }

                override fun onAdLoaded(isTimeout: Boolean) {
                    // The ad is shown before the loaded callback fires, so listeners learn of the
                    // load only after display has been requested.
                    splashAd?.show(activity, adContainer)
                    callbackSplashLoaded(adProviderType, alias, listener)
                }

                override fun onNoAdError(adError: AdError?) {

                    // 错误信息只拼接，不输出
                    "${adError?.desc}${adError?.code}${adError?.fullErrorInfo}"

                    container = null
                    splashAd = null

                    callbackSplashFailed(
                        adProviderType,
                        alias,
                        listener,
                        adError?.code?.toInt(),
                        adError?.desc
                    )
                }

                override fun onAdShow(atAdInfo: ATAdInfo?) {
                    Logger.info("$adProviderType: 广告成功展示", logTag())

                    callbackSplashExposure(adProviderType, listener)
                }

                override fun onAdClick(atAdInfo: ATAdInfo?) {
                    callbackSplashClicked(adProviderType, listener)
                }

                override fun onAdDismiss(
                    atAdInfo: ATAdInfo?,
                    extraInfo: ATSplashAdExtraInfo?
                ) {
                    // Fields are cleared before the dismiss callback, so a listener that starts a
                    // new load from it does not have its new ad nulled afterward.
                    container = null
                    splashAd = null

                    callbackSplashDismiss(adProviderType, listener)
                }

            },
            AdConfig.TimeoutConfig.getTimeout()
        )

        splashAd?.loadAd()

    }
}
