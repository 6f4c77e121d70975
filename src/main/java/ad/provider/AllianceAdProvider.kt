/*
 * Adapts the SAAllianceAd SDK to the AdProviderBase contract for splash, reward, interstitial and
 * express-feed ads, reading each slot's position id from AdConfig.posIds by alias. Each load
 * method reports its start through the base class, creates an SAAllianceAd host from the SDK
 * manager and turns the SDK's load callbacks into the base class's notify calls. On success it
 * attaches one of the inner interaction listeners, which forward show, click, close and error
 * events the same way. Reward and interstitial ads take two steps: a load stores the host at once
 * and the ad in its callback, and the matching show method later shows through that host, so a
 * load must come first. Reward close and interstitial dismiss clear that state again, while splash
 * and feed ads are shown or handed over inside their load callbacks and keep no fields.
 */
package ad.provider

import ad.base.AdProviderBase
import ad.listener.FeedListener
import ad.listener.InterstitialListener
import ad.listener.RewardListener
import adlistener.SplashAdListener
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.adsdk.KsAdManager
import app.log.Logger
import com.alliance.ssp.ad.api.SAAllianceAd
import com.alliance.ssp.ad.api.SAAllianceAdParams
import com.alliance.ssp.ad.api.SAAllianceAdSdk
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAd
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdInteractionListener
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAd
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdInteractionListener
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdLoadListener
import com.alliance.ssp.ad.api.reward.SARewardVideoAd
import com.alliance.ssp.ad.api.reward.SARewardVideoAdInteractionListener
import com.alliance.ssp.ad.api.reward.SARewardVideoAdLoadListener
import com.alliance.ssp.ad.api.splash.SASplashAd
import com.alliance.ssp.ad.api.splash.SASplashAdInteractionListener
import com.alliance.ssp.ad.api.splash.SASplashAdLoadListener
import com.words.scanner.R

class AllianceAdProvider : AdProviderBase() {
    /**
     * Host from the latest loadReward; showRewardAd shows through it. It is set back to null on a
     * load error or when the ad closes.
     */
    var rewardHost: SAAllianceAd? = null
    /**
     * Set only when the load callback delivers a non-null ad; showRewardAd shows only while this
     * is non-null.
     */
    var rewardVideoAd: SARewardVideoAd? = null
    /**
     * Loaded interstitial; showInterstitial does nothing while it is null. Only onAdDismiss clears
     * it, not onSkippedVideo or a load error.
     */
    var interstitialAd: SAInterstitialAd? = null
    /**
     * Kept because showing goes through the host, not through the ad object.
     */
    var interstitialHost: SAAllianceAd? = null
    /**
     * Claims only SAExpressFeedAd instances, the type that loadFeed hands to the feed listener.
     */
    override fun accepts(adObject: Any): Boolean = adObject is SAExpressFeedAd

    override fun loadSplash(
        activity: Activity,
        adProviderType: String,
        alias: String,
        container: ViewGroup,
        listener: SplashAdListener
    ) {
        onSplashLoadStart(adProviderType, alias, listener)
        // Splash loading stops here with a null error code when KsAdManager.loadManager is null;
        // the load start has already been reported.
        if (KsAdManager.loadManager == null) {
            notifySplashError(adProviderType, alias, listener, null, "广告SDK初始化失败")
            return
        }
        val adParams = SAAllianceAdParams()
        // An alias that AdConfig.posIds does not contain leaves posId null; every load method uses
        // the same lookup.
        adParams.posId = AdConfig.posIds[alias]
        adParams.isMute = true
        val saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(activity)
        // Errors and the timeout both end in notifySplashError, with the timeout mapped to code
        // -1.
        saAllianceAd.loadSASplashAd(
            adParams,
            null,
            3000,
            object : SASplashAdLoadListener {
                override fun onError(code: Int, msg: String) {
                    notifySplashError(adProviderType, alias, listener, code, msg)
                }

                override fun onTimeOut() {
                    notifySplashError(adProviderType, alias, listener, -1, "加载超时")
                }

                override fun onResourceLoad() {
                }

                override fun onSplashAdLoad(saSplashAdd: SASplashAd?) {
                    // A null ad is reported with code 0, which is distinct from the timeout's -1.
                    if (saSplashAdd == null) {
                        notifySplashError(
                            adProviderType,
                            alias,
                            listener,
                            0,
                            "saSplashAdd对象为空"
                        )
                        return
                    }
                    val ecpm = saSplashAdd.ecpm
                    // The interaction listener is attached before showing, so events raised during
                    // display go to SplashAdInteractionListener.
                    saSplashAdd.setSplashAdInteractionListener(
                        SplashAdInteractionListener(adProviderType, listener)
                    )
                    if (saAllianceAd != null) {
                        // Old children are removed first. The host then renders the splash into
                        // the container, and the load is reported as successful right after the
                        // show call.
                        container.removeAllViews()
                        saAllianceAd.showSplash(container)
                        notifySplashLoaded(adProviderType, alias, listener)
                    }
                }
            }
        )
    }

    override fun loadReward(
        activity: Activity,
        adProviderType: String,
        alias: String,
        listener: RewardListener
    ) {
        onRewardLoadStart(adProviderType, alias, listener)
        // Any earlier reward ad is dropped, and rewardHost is replaced below, so only the newest
        // load can be shown.
        if (rewardVideoAd != null) {
            rewardVideoAd = null
        }
        val adParams = SAAllianceAdParams()
        adParams.posId = AdConfig.posIds[alias]
        adParams.isMute = true
        // Each call creates a fresh host bound to this activity and overwrites the previous one
        // before the load finishes.
        rewardHost = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(activity)
        rewardHost?.loadSARewardAd(adParams, object : SARewardVideoAdLoadListener {
            override fun onError(code: Int, msg: String) {
                notifyRewardError(adProviderType, alias, listener, code, msg)
                // After a load error both fields are null, because rewardVideoAd was reset above,
                // so showRewardAd returns false again.
                rewardHost = null
            }

            override fun onRewardVideoAdLoad(ad: SARewardVideoAd?) {
                if (ad != null) {
                    rewardVideoAd = ad
                    val ecpm = ad.ecpm
                    // Loaded is reported before the interaction listener is attached. The listener
                    // holds the ad so that onAdClose can destroy it.
                    notifyRewardLoaded(adProviderType, alias, listener)

                    ad.setRewardVideoAdInteractionListener(
                        RewardAdInteractionListener(
                            adProviderType,
                            listener,
                            ad,
                            alias
                        )
                    )
                } else {
                    notifyRewardError(
                        adProviderType,
                        alias,
                        listener,
                        null,
                        activity.getString(R.string.ks_ad_null)
                    )
                }
            }

            override fun onResourceLoad() {
            }
        })
    }

    override fun loadInterstitial(
        activity: Activity,
        adProviderType: String,
        alias: String,
        listener: InterstitialListener
    ) {
        onInterstitialLoadStart(adProviderType, alias, listener)
        if (interstitialAd != null) {
            interstitialAd = null
        }
        val adParams = SAAllianceAdParams()
        adParams.posId = AdConfig.posIds[alias]
        adParams.isMute = true

        interstitialHost = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(activity)
        interstitialHost?.loadSAInterstitialAd(adParams, object : SAInterstitialAdLoadListener {
            // Unlike loadReward, a load error leaves interstitialHost set. showInterstitial still
            // does nothing because interstitialAd stays null.
            override fun onError(code: Int, msg: String) {
                notifyInterstitialError(adProviderType, alias, listener, code, msg)
            }

            override fun onInterstitialAdLoad(ad: SAInterstitialAd?) {
                if (ad != null) {
                    interstitialAd = ad
                    val ecpm = ad.ecpm
                    notifyInterstitialLoaded(adProviderType, alias, listener)

                    ad.setInterstitialAdInteractionListener(
                        InterstitialAdInteractionListener(
                            adProviderType,
                            listener,
                            ad,
                            alias
                        )
                    )
                } else {
                    notifyInterstitialError(
                        adProviderType,
                        alias,
                        listener,
                        null,
                        activity.getString(R.string.ks_ad_null)
                    )
                }
            }

            override fun onResourceLoad() {
            }
        })
    }

    override fun loadFeed(
        activity: Activity,
        adProviderType: String,
        alias: String,
        count: Int,
        listener: FeedListener
    ) {
        onFeedLoadStart(adProviderType, alias, listener)
        val adParams = SAAllianceAdParams()
        adParams.posId = AdConfig.posIds[alias]
        adParams.isMute = true
        // The accepted image width is the display width in pixels, read from the default display
        // of the activity's window manager.
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        adParams.imageAcceptedWidth = dm.widthPixels
        val saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd(activity)
        // The host is local here; the loaded ads are handed to the listener and no field keeps
        // them.
        saAllianceAd.loadSAExpressFeedAd(adParams, null, object : SAExpressFeedAdLoadListener {
            override fun onError(code: Int, message: String) {
                StringBuilder().append(message).append(code)
                notifyFeedError(adProviderType, alias, listener, code, message)
            }

            override fun onExpressFeedAdLoad(list: List<SAExpressFeedAd>) {
                // An empty list counts as a failure with a null code. Otherwise the whole list is
                // passed on once, and then each ad gets its own FeedAdInteractionListener.
                if (list.size < 1) {
                    notifyFeedError(adProviderType, alias, listener, null, "请求成功，但是返回的list为空")
                } else {
                    notifyFeedLoaded(adProviderType, alias, listener, list)
                    for (ad in list) {
                        val ecpm = ad.ecpm
                        ad.setExpressFeedAdInteractionListener(
                            FeedAdInteractionListener(adProviderType, ad, listener)
                        )
                    }
                }
            }

            override fun onResourceLoad() {
            }
        })
    }

    /**
     * The call is ignored when no interstitial has loaded or after dismissal.
     */
    override fun showInterstitial(activity: Activity) {
        if (interstitialAd != null) {
            interstitialHost?.showInterstitial(activity)
        }
    }

    /**
     * Returns false only when both fields are null: before any load, after a load error or after
     * close. While a load is pending, the host is set but the ad is not, so it returns true
     * without showing anything.
     */
    override fun showRewardAd(activity: Activity): Boolean {
        if (rewardHost == null && rewardVideoAd == null) {
            return false
        }
        if (rewardVideoAd != null) {
            rewardHost?.showRewardAd(activity)
        }
        return true
    }


    /**
     * onAdSkip and onAdTimeOver both call notifySplashSkip, so callers get the same end signal
     * either way.
     */
    inner class SplashAdInteractionListener(
        private val adProviderType: String,
        private val listener: SplashAdListener
    ) : SASplashAdInteractionListener {
        override fun onAdClick() {
            notifySplashClick(adProviderType, listener)
        }

        override fun onAdShow() {
            Logger.info("$adProviderType: 广告成功展示", TAG)
            notifySplashShow(adProviderType, listener)
        }

        override fun onAdSkip() {
            notifySplashSkip(adProviderType, listener)
        }

        override fun onAdTimeOver() {
            notifySplashSkip(adProviderType, listener)
        }
    }

    /**
     * Declared inner so that onAdClose can clear the provider's reward fields.
     */
    inner class RewardAdInteractionListener(
        private val adProviderType: String,
        private val listener: RewardListener,
        private val ad: SARewardVideoAd,
        private val alias: String
    ) : SARewardVideoAdInteractionListener {
        override fun onAdShow() {
            notifyRewardShow(adProviderType, listener)
        }

        override fun onAdClick() {
            notifyRewardClick(adProviderType, listener)
        }

        override fun onVideoComplete() {
            notifyRewardComplete(adProviderType, listener)
        }

        override fun onVideoError() {
            // Video errors reuse the error path with code -1, so the listener receives them
            // through the same callback as load failures.
            notifyRewardError(adProviderType, alias, listener, -1, "视频错误")
        }

        /**
         * The host and the ad are cleared here, so showRewardAd returns false until the next
         * loadReward.
         */
        override fun onAdClose() {
            rewardHost = null
            rewardVideoAd = null
            notifyRewardClose(adProviderType, listener)
            ad.destroy()
        }

        /**
         * Reward verification is not forwarded; completion reaches the listener only through
         * onVideoComplete.
         */
        override fun onRewardVerify() {
        }

    }

    /**
     * Declared inner so that dismissal can clear interstitialAd; interstitialHost is kept.
     */
    inner class InterstitialAdInteractionListener(
        private val adProviderType: String,
        private val listener: InterstitialListener,
        private val ad: SAInterstitialAd,
        private val alias: String
    ) : SAInterstitialAdInteractionListener {
        override fun onAdShow() {
            notifyInterstitialShow(adProviderType, listener)
        }

        override fun onAdClick() {
            notifyInterstitialClick(adProviderType, listener)
        }

        /**
         * Display errors go through notifyInterstitialError with the alias, like load errors.
         */
        override fun onAdError(code: Int, msg: String) {
            notifyInterstitialError(adProviderType, alias, listener, code, msg)
        }

        /**
         * Skipping reports close but leaves interstitialAd set and the ad not destroyed; only
         * onAdDismiss does both.
         */
        override fun onSkippedVideo() {
            notifyInterstitialClose(adProviderType, listener)
        }

        /**
         * Dismissal reports close and destroys the ad. interstitialAd is cleared, so
         * showInterstitial does nothing until the next load.
         */
        override fun onAdDismiss() {
            notifyInterstitialClose(adProviderType, listener)
            interstitialAd = null
            ad.destroy()
        }

    }

    /**
     * Forwards the events of one feed ad and passes that ad along, so the listener knows which
     * list entry fired.
     */
    inner class FeedAdInteractionListener(
        private val adProviderType: String,
        private val ad: SAExpressFeedAd,
        private val listener: FeedListener
    ) : SAExpressFeedAdInteractionListener {
        override fun onAdShow() {
            notifyFeedShow(adProviderType, ad , listener)
        }

        override fun onAdClick() {
            notifyFeedClick(adProviderType, ad, listener)
        }

        override fun onAdClose() {
            notifyFeedClose(adProviderType, ad, listener)
        }

        override fun onRenderSuccess(view: View) {
            // The rendered view is not passed on; only the success is reported.
            notifyFeedRenderSuccess(adProviderType, ad, listener)
        }

        override fun onRenderFail(code: Int, msg: String) {
            // The SDK's code and message are not forwarded.
            notifyFeedRenderFail(adProviderType, ad, listener)
        }

    }
}
