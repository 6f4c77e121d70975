/*
 * Runs each engine request's load on the main thread through one shared Handler. It then hands the
 * result, or a failure, to the request's callback.
 */
package ad.engine;

import android.os.Handler;
import android.os.Looper;

import com.alliance.ssp.ad.bean.SAAllianceEngineData;
import com.alliance.ssp.ad.manager.AdManager;

import ad.log.AdLog;

/**
 * Sends engine requests to the Alliance network and answers each on the main thread.
 */
public final class AdEngine {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdEngine() {
    }

    public static void request(final AdEngineRequest request) {
        AdLog.d("ADallianceLog", "AdEngine: request " + request.requestTag + " x" + request.adCount);
        // The load runs inside the posted task, so request returns before the load starts, and the
        // callback fires on the main thread.
        MAIN.post(() -> {
            SAAllianceEngineData data;
            try {
                data = AdManager.getInstance().loadEngineData(request.params, request.adCount);
            } catch (Exception e) {
                // Any exception becomes the fixed code 100005; a null exception message reaches
                // the callback as the string "null".
                request.callback.onError(100005, String.valueOf(e.getMessage()));
                return;
            }
            request.callback.onResult(data);
        });
    }
}
