/*
 * Fetches a GDT splash ad without showing it, then on load shows it in the emptied container and
 * reports it as loaded. Exposure, click and dismissal reach the listener as show, click and skip,
 * and no ad arrives as an error.
 */
package provider

import ad.base.AdProviderBase
import adlistener.SplashAdListener
import android.app.Activity
import android.view.ViewGroup
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

/**
 * GDT splash provider (the SDK is started in App.initAdSdks). posIds maps a slot alias to its GDT
 * position id; an alias missing there gets no ad.
 */
class GdtAdProvider : AdProviderBase() {
    override fun loadSplash(
        activity: Activity,
        adProviderType: String,
        alias: String,
        container: ViewGroup,
        listener: SplashAdListener
    ) {
        onSplashLoadStart(adProviderType, alias, listener)
        // Declared before the constructor call so the listener's onADLoaded can reach the ad it
        // belongs to.
        var splashAd: SplashAD? = null
        splashAd = SplashAD(activity, posIds[alias], object : SplashADListener {
            override fun onNoAD(adError: AdError) {
                notifySplashError(adProviderType, alias, listener, adError.errorCode, adError.errorMsg)
            }

            override fun onADLoaded(expireTimestamp: Long) {
                container.removeAllViews()
                splashAd?.showAd(container)
                notifySplashLoaded(adProviderType, alias, listener)
            }

            // onADPresent and onADTick stay empty; the show is reported from onADExposure instead.
            override fun onADPresent() {
            }

            override fun onADClicked() {
                notifySplashClick(adProviderType, listener)
            }

            override fun onADTick(millisUntilFinished: Long) {
            }

            override fun onADExposure() {
                notifySplashShow(adProviderType, listener)
            }

            override fun onADDismissed() {
                notifySplashSkip(adProviderType, listener)
            }
        }, 0)
        // fetchAdOnly just loads the ad, and showAd in onADLoaded is what puts it on screen.
        splashAd.fetchAdOnly()
    }

    companion object {
        val posIds: MutableMap<String, String> = mutableMapOf()
    }
}
