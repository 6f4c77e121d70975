package ad.engine;

import com.alliance.ssp.ad.api.SAAllianceAdParams;

import ad.callback.EngineCallback;
import ad.engine.http.HttpMethod;

/**
 * One request to the ad engine: the slot's params, the loader's tag, how many ads are wanted and
 * where the answer goes.
 */
public final class AdEngineRequest {
    public final SAAllianceAdParams params;
    public final String requestTag;
    public final int adCount;
    public final int flag;
    public final EngineCallback callback;
    public final HttpMethod method;

    public AdEngineRequest(SAAllianceAdParams params, String requestTag, int adCount, int flag,
                           EngineCallback callback, HttpMethod method) {
        this.params = params;
        this.requestTag = requestTag;
        this.adCount = adCount;
        this.flag = flag;
        this.callback = callback;
        this.method = method;
    }
}
