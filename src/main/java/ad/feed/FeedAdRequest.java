/*
 * Base for feed ad loaders that fixes BaseAdLoader's listener type to the unified feed listener
 * and adds a third-party position id and a requested ad count.
 */
package ad.feed;

import android.app.Activity;

import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdLoadListener;
import com.alliance.ssp.ad.manager.h_2;

import ad.loader.BaseAdLoader;

import java.lang.ref.WeakReference;

public class FeedAdRequest extends BaseAdLoader<SAUnifiedFeedAdLoadListener> {

    public String thirdPosId = "";

    /**
     * Number of ads asked for; FeedAdLoader passes it into its engine request.
     */
    public int adCount = 7;

    public FeedAdRequest(WeakReference<Activity> activity, String traceId,
                         String tthirdparty, SAAllianceAdParams params,
                         SAUnifiedFeedAdLoadListener listener,
                         h_2 allianceAdManager) {
        // The two trailing strings "2" and "0" are the same for every feed request.
        super(activity, traceId, tthirdparty, params, listener, allianceAdManager, "2", "0");
    }
}
