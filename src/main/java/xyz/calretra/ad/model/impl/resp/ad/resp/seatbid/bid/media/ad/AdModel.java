/*
 * One ad inside a bid's media: its adId and the display content under "display", where the
 * creative, native content, reporting and tracking events live.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.DisplayModel;
import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 广告。
 */
public class AdModel extends IBaseJsonModel<AdModel> {
    @JsonParseNode(key = "adId")
    public String adId;
    @JsonParseNode(key = "display")
    public DisplayModel display;

    public String getAdId() {
        return adId;
    }

    public DisplayModel getDisplay() {
        return display;
    }
}
