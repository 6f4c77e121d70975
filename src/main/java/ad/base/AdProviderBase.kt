/*
 * Gives every provider default load entry points that report the ad kind as unsupported, plus
 * final helpers that each forward one SDK event to one listener method. A load call passes from
 * loadX to the matching load overload; if the provider overrides neither, it ends in notifyXError
 * with a null code and the UNSUPPORTED message. Each notify*Error first logs through failure under
 * logTag() and then passes the message on. The other notify* helpers and the on*LoadStart helpers
 * call the listener directly, and every callback* method only calls its notify* or on*LoadStart
 * counterpart.
 */
package ad.base

import ad.listener.FeedListener
import ad.listener.InterstitialListener
import ad.listener.RewardListener
import adlistener.SplashAdListener
import android.app.Activity
import android.view.ViewGroup
import app.log.Logger

/**
 * Base of every ad network provider. It turns SDK callbacks into the app listeners' calls.
 *
 * Providers use one of two naming schemes: loadSplash/loadReward/.../notify* (ad.provider) or
 * the load overloads/callback* (ads.mediation). The callers (SplashAdManager and the like) use the
 * first; each of its loads hands on to the matching load overload, which reports the kind as
 * unsupported unless the provider overrides one of the two.
 */
abstract class AdProviderBase {
    /**
     * Taken from the runtime class, so it names the concrete provider subclass rather than
     * AdProviderBase; logTag() returns it unless a subclass overrides logTag().
     */
    val TAG: String = javaClass.simpleName

    open fun logTag(): String = TAG

    /**
     * By default accepts answers as isAdObject does, and isAdObject says false for every object,
     * so a provider claims ad objects only by overriding one of the two.
     */
    open fun accepts(adObject: Any): Boolean = isAdObject(adObject)

    open fun isAdObject(adObject: Any): Boolean = false

    /**
     * Overriding this entry bypasses the splash load overload below, which then runs only if the
     * override calls it.
     */
    open fun loadSplash(
        activity: Activity,
        adProviderType: String,
        alias: String,
        container: ViewGroup,
        listener: SplashAdListener
    ) = load(activity, adProviderType, alias, container, listener)

    /**
     * Without an override, the listener's onAdFailed is called at once, inside the same load call,
     * so a caller that moves to another provider on failure does so on the same call stack.
     */
    open fun load(
        activity: Activity,
        adProviderType: String,
        alias: String,
        container: ViewGroup,
        listener: SplashAdListener
    ) = notifySplashError(adProviderType, alias, listener, null, UNSUPPORTED)

    /**
     * Passes the same arguments on to the reward load overload.
     */
    open fun loadReward(
        activity: Activity,
        adProviderType: String,
        alias: String,
        listener: RewardListener
    ) = load(activity, adProviderType, alias, listener)

    /**
     * The default reports UNSUPPORTED through notifyRewardError, so the failure is logged with a
     * null code.
     */
    open fun load(activity: Activity, adProviderType: String, alias: String, listener: RewardListener) =
        notifyRewardError(adProviderType, alias, listener, null, UNSUPPORTED)

    /**
     * Passes the same arguments on to the interstitial load overload.
     */
    open fun loadInterstitial(
        activity: Activity,
        adProviderType: String,
        alias: String,
        listener: InterstitialListener
    ) = load(activity, adProviderType, alias, listener)

    open fun load(activity: Activity, adProviderType: String, alias: String, listener: InterstitialListener) =
        notifyInterstitialError(adProviderType, alias, listener, null, UNSUPPORTED)

    /**
     * The wanted ad count is passed unchanged to the feed load overload; it is not checked here.
     */
    open fun loadFeed(
        activity: Activity,
        adProviderType: String,
        alias: String,
        count: Int,
        listener: FeedListener
    ) = load(activity, adProviderType, alias, count, listener)

    open fun load(activity: Activity, adProviderType: String, alias: String, count: Int, listener: FeedListener) =
        notifyFeedError(adProviderType, alias, listener, null, UNSUPPORTED)

    /**
     * Calls show, whose default body is empty, so a provider without an override shows nothing and
     * reports no event.
     */
    open fun showInterstitial(activity: Activity) = show(activity)

    open fun show(activity: Activity) {
    }

    /**
     * True when a loaded reward ad was handed to its SDK to show.
     */
    open fun showRewardAd(activity: Activity): Boolean = false

    /**
     * Used by the four notify*Error methods. It writes one log line under logTag() and returns
     * message unchanged, null included. With type "gdt", alias "main", a null code and the
     * UNSUPPORTED message, the line reads "gdt/main failed: null ad kind not supported by this
     * provider".
     */
    private fun failure(adProviderType: String, alias: String, code: Int?, message: String?): String? {
        Logger.log("$adProviderType/$alias failed: $code $message", logTag())
        return message
    }

    // Splash
    fun onSplashLoadStart(adProviderType: String, alias: String, listener: SplashAdListener) =
        listener.onAdStartRequest(adProviderType)

    /**
     * Among the splash helpers, only the error path uses alias, and only in the log line;
     * onSplashLoadStart takes alias but does not pass it on.
     */
    fun notifySplashError(adProviderType: String, alias: String, listener: SplashAdListener, code: Int?, message: String?) =
        listener.onAdFailed(adProviderType, failure(adProviderType, alias, code, message))

    fun notifySplashLoaded(adProviderType: String, alias: String, listener: SplashAdListener) =
        listener.onAdLoaded(adProviderType)

    /**
     * A splash show is reported to the listener as onAdExposure.
     */
    fun notifySplashShow(adProviderType: String, listener: SplashAdListener) = listener.onAdExposure(adProviderType)

    fun notifySplashClick(adProviderType: String, listener: SplashAdListener) = listener.onAdClicked(adProviderType)

    /**
     * A skip is the only path in this class to onAdDismissed, so the listener cannot tell a skip
     * from any other dismissal reported this way.
     */
    fun notifySplashSkip(adProviderType: String, listener: SplashAdListener) = listener.onAdDismissed(adProviderType)

    /**
     * The callback* forms add no behaviour of their own, so both naming schemes produce the same
     * listener calls.
     */
    fun callbackSplashStartRequest(adProviderType: String, alias: String, listener: SplashAdListener) =
        onSplashLoadStart(adProviderType, alias, listener)

    fun callbackSplashFailed(adProviderType: String, alias: String, listener: SplashAdListener, code: Int?, message: String?) =
        notifySplashError(adProviderType, alias, listener, code, message)

    fun callbackSplashLoaded(adProviderType: String, alias: String, listener: SplashAdListener) =
        notifySplashLoaded(adProviderType, alias, listener)

    fun callbackSplashExposure(adProviderType: String, listener: SplashAdListener) = notifySplashShow(adProviderType, listener)

    fun callbackSplashClicked(adProviderType: String, listener: SplashAdListener) = notifySplashClick(adProviderType, listener)

    fun callbackSplashDismiss(adProviderType: String, listener: SplashAdListener) = notifySplashSkip(adProviderType, listener)

    // Reward
    fun onRewardLoadStart(adProviderType: String, alias: String, listener: RewardListener) =
        listener.onAdStartRequest(adProviderType)

    /**
     * The reward error is logged through failure first, then the listener receives the same
     * message.
     */
    fun notifyRewardError(adProviderType: String, alias: String, listener: RewardListener, code: Int?, message: String?) =
        listener.onAdFailed(adProviderType, failure(adProviderType, alias, code, message))

    fun notifyRewardLoaded(adProviderType: String, alias: String, listener: RewardListener) =
        listener.onAdLoaded(adProviderType)

    fun notifyRewardShow(adProviderType: String, listener: RewardListener) = listener.onAdExposure(adProviderType)

    fun notifyRewardClick(adProviderType: String, listener: RewardListener) = listener.onAdClicked(adProviderType)

    /**
     * Video completion and reward verification are separate listener calls; nothing here orders
     * them or ties either one to onAdClose.
     */
    fun notifyRewardComplete(adProviderType: String, listener: RewardListener) = listener.onVideoComplete(adProviderType)

    fun notifyRewardVerify(adProviderType: String, listener: RewardListener) = listener.onRewardVerify(adProviderType)

    fun notifyRewardClose(adProviderType: String, listener: RewardListener) = listener.onAdClose(adProviderType)

    fun callbackRewardStartRequest(adProviderType: String, alias: String, listener: RewardListener) =
        onRewardLoadStart(adProviderType, alias, listener)

    fun callbackRewardFailed(adProviderType: String, alias: String, listener: RewardListener, code: Int?, message: String?) =
        notifyRewardError(adProviderType, alias, listener, code, message)

    fun callbackRewardLoaded(adProviderType: String, alias: String, listener: RewardListener) =
        notifyRewardLoaded(adProviderType, alias, listener)

    fun callbackRewardClicked(adProviderType: String, listener: RewardListener) = notifyRewardClick(adProviderType, listener)

    fun callbackRewardVideoComplete(adProviderType: String, listener: RewardListener) =
        notifyRewardComplete(adProviderType, listener)

    fun callbackRewardVerify(adProviderType: String, listener: RewardListener) = notifyRewardVerify(adProviderType, listener)

    fun callbackRewardClosed(adProviderType: String, listener: RewardListener) = notifyRewardClose(adProviderType, listener)

    // Interstitial
    fun onInterstitialLoadStart(adProviderType: String, alias: String, listener: InterstitialListener) =
        listener.onAdStartRequest(adProviderType)

    /**
     * The interstitial error is logged through failure first, then the listener receives the same
     * message.
     */
    fun notifyInterstitialError(
        adProviderType: String,
        alias: String,
        listener: InterstitialListener,
        code: Int?,
        message: String?
    ) = listener.onAdFailed(adProviderType, failure(adProviderType, alias, code, message))

    fun notifyInterstitialLoaded(adProviderType: String, alias: String, listener: InterstitialListener) =
        listener.onAdLoaded(adProviderType)

    fun notifyInterstitialShow(adProviderType: String, listener: InterstitialListener) = listener.onAdExposure(adProviderType)

    fun notifyInterstitialClick(adProviderType: String, listener: InterstitialListener) = listener.onAdClicked(adProviderType)

    fun notifyInterstitialClose(adProviderType: String, listener: InterstitialListener) = listener.onAdClose(adProviderType)

    fun callbackInterstitialStartRequest(adProviderType: String, alias: String, listener: InterstitialListener) =
        onInterstitialLoadStart(adProviderType, alias, listener)

    fun callbackInterstitialFailed(
        adProviderType: String,
        alias: String,
        listener: InterstitialListener,
        code: Int?,
        message: String?
    ) = notifyInterstitialError(adProviderType, alias, listener, code, message)

    fun callbackInterstitialLoaded(adProviderType: String, alias: String, listener: InterstitialListener) =
        notifyInterstitialLoaded(adProviderType, alias, listener)

    fun callbackInterstitialExpose(adProviderType: String, listener: InterstitialListener) =
        notifyInterstitialShow(adProviderType, listener)

    fun callbackInterstitialClicked(adProviderType: String, listener: InterstitialListener) =
        notifyInterstitialClick(adProviderType, listener)

    fun callbackInterstitialClosed(adProviderType: String, listener: InterstitialListener) =
        notifyInterstitialClose(adProviderType, listener)

    // Feed
    fun onFeedLoadStart(adProviderType: String, alias: String, listener: FeedListener) =
        listener.onAdStartRequest(adProviderType)

    /**
     * The feed error is logged through failure first, then the listener receives the same message.
     */
    fun notifyFeedError(adProviderType: String, alias: String, listener: FeedListener, code: Int?, message: String?) =
        listener.onAdFailed(adProviderType, failure(adProviderType, alias, code, message))

    /**
     * Hands the SDK's list to the listener as given, empty or not.
     */
    fun notifyFeedLoaded(adProviderType: String, alias: String, listener: FeedListener, ads: List<Any>) =
        listener.onAdLoaded(adProviderType, ads)

    /**
     * Per-ad feed events carry the ad object, so the listener can tell which item of the loaded
     * list the event concerns.
     */
    fun notifyFeedShow(adProviderType: String, ad: Any, listener: FeedListener) = listener.onAdExposure(adProviderType, ad)

    fun notifyFeedClick(adProviderType: String, ad: Any, listener: FeedListener) = listener.onAdClicked(adProviderType, ad)

    fun notifyFeedClose(adProviderType: String, ad: Any, listener: FeedListener) = listener.onAdClose(adProviderType, ad)

    fun notifyFeedRenderSuccess(adProviderType: String, ad: Any, listener: FeedListener) =
        listener.onAdRenderSuccess(adProviderType, ad)

    fun notifyFeedRenderFail(adProviderType: String, ad: Any, listener: FeedListener) =
        listener.onAdRenderFail(adProviderType, ad)

    fun callbackFeedStartRequest(adProviderType: String, alias: String, listener: FeedListener) =
        onFeedLoadStart(adProviderType, alias, listener)

    fun callbackFeedFailed(adProviderType: String, alias: String, listener: FeedListener, code: Int?, message: String?) =
        notifyFeedError(adProviderType, alias, listener, code, message)

    fun callbackFeedLoaded(adProviderType: String, alias: String, listener: FeedListener, ads: List<Any>) =
        notifyFeedLoaded(adProviderType, alias, listener, ads)

    /**
     * Being private, UNSUPPORTED is used only as the failure message of this class's default load
     * overloads.
     */
    private companion object {
        const val UNSUPPORTED = "ad kind not supported by this provider"
    }
}
