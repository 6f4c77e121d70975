/*
 * Requests unified feed ads from the ad engine as soon as a loader is constructed, and turns the
 * engine's reply into listener callbacks. The constructor builds an EngineCallback and sends a
 * POST AdEngineRequest carrying the params, the inherited request tag and adCount. The callback
 * either hands each returned item to onAdLoaded or routes the failure through one of the report
 * methods. adData is the state shared between the callback and onAdLoaded: it holds the item
 * currently being delivered.
 */
package ad.feed;

import android.app.Activity;

import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.api.unifiedfeed.SAUnifiedFeedAd;
import com.alliance.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdLoadListener;
import com.alliance.ssp.ad.bean.Material;
import com.alliance.ssp.ad.bean.SAAllianceAdData;
import com.alliance.ssp.ad.bean.SAAllianceEngineData;
import com.alliance.ssp.ad.manager.h_2;

import java.lang.ref.WeakReference;
import java.util.List;

import ad.log.AdLog;

import ad.callback.EngineCallback;

import ad.engine.AdEngine;
import ad.engine.AdEngineRequest;
import ad.engine.http.HttpMethod;

public final class FeedAdLoader extends FeedAdRequest {

    /**
     * Overwritten for each entry of the response, so after delivery it holds the last one.
     */
    public SAAllianceAdData adData = null;

    public FeedAdLoader(WeakReference<Activity> activity, final SAAllianceAdParams params,
                        SAUnifiedFeedAdLoadListener listener,
                        h_2 allianceAdManager) {
        // The trace id and third-party value are passed as empty strings.
        super(activity, "","", params, listener, allianceAdManager);



        //引擎请求到广告的回调
        EngineCallback engineCallback = new EngineCallback() {
            @Override
            public void onError(int code, String message) {
                // Engine-level failures are reported with code "001" and the engine's own message;
                // the engine's numeric code is not passed on.
                reportLoadError(FeedAdLoader.this, "001",message);
            }

            @Override
            public void onResult(Object response) {
                SAAllianceEngineData adResponse = (SAAllianceEngineData)response;
                try {
                    List<SAAllianceAdData> data = adResponse.getData();
                    if (data == null || data.isEmpty()) {
                        reportNoFill(FeedAdLoader.this, "002", "无填充");
                    } else {
                        // Each item gets its own listener callback: a response with three entries
                        // calls onUnifiedFeedAdLoad three times, each wrapping a different item,
                        // because onAdLoaded reads adData right after it is set.
                        for (SAAllianceAdData responseData : data) {
                            adData = responseData;
                            onAdLoaded(FeedAdLoader.this, params);
                        }
                    }
                } catch (Exception e) {
                    // Anything thrown in the try block, including from onAdLoaded or the listener,
                    // ends up here, so this error can follow callbacks that already succeeded.
                    reportParseError(FeedAdLoader.this, "001", "无填充");
                }
            }
        };

        // The request is sent from inside the constructor; adCount comes from FeedAdRequest and is
        // 7 unless changed.
        AdEngineRequest  mAdEngineRequest = new AdEngineRequest(params, requestTag, adCount, 0, engineCallback, HttpMethod.POST);
        //引擎请求广告
        AdEngine.request(mAdEngineRequest);
    }


    /**
     * 拿到了广告数据后的处理
     */
    public static void onAdLoaded(final FeedAdLoader adLoader, final SAAllianceAdParams params) {
        String logInfo = "load nm unified feed ad, params: " + params + "; third pos id: " + adLoader.thirdPosId;
        AdLog.e(adLoader, logInfo);


        // 如果请求参数为空，上报无填充
        if (params == null) {
            adLoader.notifyAdError(100005, "001", "无填充");
        } else {


            // When params is present, adLoader.adData must already be set, since it is read here
            // and wrapped for the listener.
            adLoader.adData.getRestype();
            Material material = adLoader.adData.getMaterial();
            material.getTempid();
            material.getImgurl();
            material.getVideourl();
            material.getDesc();
            adLoader.listener.onUnifiedFeedAdLoad(new SAUnifiedFeedAd(adLoader.adData));

        }
    }


    /**
     * All three report methods forward to notifyAdError with the same numeric code 100005 and
     * differ only in the code string and message their callers pass.
     */
    public static void reportNoFill(final FeedAdLoader adLoader,String code,String message){
        adLoader.notifyAdError(100005, code, message);
    }
    public static void reportParseError(final FeedAdLoader adLoader,String code,String message){
        adLoader.notifyAdError(100005, code, message);
    }
    public static void reportLoadError(final FeedAdLoader adLoader,String code,String message){
        adLoader.notifyAdError(100005, code, message);
    }
}
