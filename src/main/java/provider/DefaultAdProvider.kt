/*
 * Loads one KS splash ad into a container and reports its progress to the SplashAdListener through
 * the base class's notify methods. After onSplashLoadStart, a missing load manager or an alias
 * without an id in ksIdMap is reported as an error at once, with no request made. Otherwise a load
 * error or a null ad becomes an error. A loaded ad's view replaces the container's children and is
 * reported as loaded, and show start, click, show error, end and skip are each passed on.
 */
package provider

import ad.base.AdProviderBase
import adlistener.SplashAdListener
import android.app.Activity
import android.view.ViewGroup
import app.adsdk.KsAdManager
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd

/**
 * The KS provider KsAdManager registers by default. The slot alias is looked up in
 * KsAdManager.ksIdMap for the KS position id.
 */
class DefaultAdProvider : AdProviderBase() {
    override fun loadSplash(
        activity: Activity,
        adProviderType: String,
        alias: String,
        container: ViewGroup,
        listener: SplashAdListener
    ) {
        onSplashLoadStart(adProviderType, alias, listener)
        val loadManager = KsAdManager.loadManager
        val posId = KsAdManager.ksIdMap[alias]
        if (loadManager == null || posId == null) {
            // No code is passed for this local failure; the null-ad case below uses 0.
            notifySplashError(adProviderType, alias, listener, null, "KS未初始化或无广告位: $alias")
            return
        }
        loadManager.loadSplashScreenAd(KsScene.Builder(posId).build(), object : KsLoadManager.SplashScreenAdListener {
            override fun onError(code: Int, msg: String?) {
                notifySplashError(adProviderType, alias, listener, code, msg)
            }

            override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
                if (ad == null) {
                    notifySplashError(adProviderType, alias, listener, 0, "splash ad is null")
                    return
                }
                val view = ad.getView(activity, object : KsSplashScreenAd.SplashScreenAdInteractionListener {
                    override fun onAdClicked() {
                        notifySplashClick(adProviderType, listener)
                    }

                    override fun onAdShowError(code: Int, msg: String?) {
                        notifySplashError(adProviderType, alias, listener, code, msg)
                    }

                    // The ad finishing on its own and the user skipping it both reach the listener
                    // as a skip.
                    override fun onAdShowEnd() {
                        notifySplashSkip(adProviderType, listener)
                    }

                    override fun onAdShowStart() {
                        notifySplashShow(adProviderType, listener)
                    }

                    override fun onSkippedAd() {
                        notifySplashSkip(adProviderType, listener)
                    }
                })
                // Earlier children are cleared so only this ad's view stays in the container.
                container.removeAllViews()
                container.addView(view)
                notifySplashLoaded(adProviderType, alias, listener)
            }
        })
    }
}
