package ad.loader;

import android.app.Activity;

import com.alliance.ssp.ad.api.SAAdLoadListener;
import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.manager.h_2;

import java.lang.ref.WeakReference;
import java.util.UUID;

import ad.log.AdLog;

/**
 * Base of the Alliance ad loaders: holds the request's activity, params and listener, tags the
 * request and reports load errors to the listener.
 */
public class BaseAdLoader<L extends SAAdLoadListener> {
    public final WeakReference<Activity> activity;
    public final String traceId;
    public final String thirdparty;
    public final SAAllianceAdParams params;
    public final L listener;
    public final h_2 allianceAdManager;
    public final String adType;
    public final String extra;
    public final String requestTag = UUID.randomUUID().toString();

    public BaseAdLoader(WeakReference<Activity> activity, String traceId, String thirdparty,
                        SAAllianceAdParams params, L listener, h_2 allianceAdManager,
                        String adType, String extra) {
        this.activity = activity;
        this.traceId = traceId;
        this.thirdparty = thirdparty;
        this.params = params;
        this.listener = listener;
        this.allianceAdManager = allianceAdManager;
        this.adType = adType;
        this.extra = extra;
    }

    /**
     * The sub-code only goes to the log; the listener gets the code and message.
     */
    public void notifyAdError(int code, String subCode, String message) {
        AdLog.e("ADallianceLog", "load error " + code + "/" + subCode + ": " + message + " (" + requestTag + ")");
        if (listener != null) {
            listener.onError(code, message);
        }
    }
}
