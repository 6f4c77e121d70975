/*
 * Requests one native feed ad through AnyThink's ATNative and reports the outcome to a
 * FeedListener as a one-item list or a failure. load reports the request start and creates an
 * ATNative for the placement mapped from alias, with a network listener, then calls makeAdRequest.
 * The listener reads the ad back from the stored nativeAd field once loading finishes.
 */
package ads.mediation

import android.app.Activity
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import ad.listener.FeedListener
import config.AdUnitRegistry

abstract class NativeAdAdapter : InterstitialAdapter() {

    private var nativeAd: ATNative? = null

    /**
     * Accepts only SDK NativeAd instances, the type handed to callbackFeedLoaded.
     */
    override fun isAdObject(adObject: Any): Boolean = adObject is NativeAd

    override fun load(
        activity: Activity,
        adProviderType: String,
        alias: String,
        count: Int,
        listener: FeedListener
    ) {

        callbackFeedStartRequest(adProviderType, alias, listener)

        val unit = AdUnitRegistry.getAdUnits()[alias]

        // 请求信息只拼接，不输出
        "请求native${unit}___${adProviderType}___$alias"


        // Assigned to the field before makeAdRequest so onNativeAdLoaded can reach it; a newer
        // load replaces it.
        nativeAd = ATNative(
            activity,
            AdUnitRegistry.getAdUnits()[alias] as String?,
            object : ATNativeNetworkListener {
                override fun onNativeAdLoadFail(adError: AdError?) {
                    // 错误信息只拼接，不输出
                    "${adError?.desc}${adError?.code}${adError?.fullErrorInfo}"

                    // When adError is null, the code and message passed on are null too.
                    callbackFeedFailed(adProviderType, alias, listener, adError?.code?.toInt(), adError?.desc)
                }

                // 加载完成后取出广告回调成功；取不到广告时走失败回调，code 为 0
                override fun onNativeAdLoaded() {
                    val ad = nativeAd?.nativeAd
                    if (ad == null) {
                        callbackFeedFailed(
                            adProviderType, alias, listener,
                            code = 0,
                            "请求成功，但是返回的list为空"
                        )
                    } else {
                        callbackFeedLoaded(adProviderType, alias, listener, listOf(ad))
                    }
                }
            })

        nativeAd?.makeAdRequest()

    }
}
