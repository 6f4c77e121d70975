package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render;

import xyz.calretra.common.v2.model.IBaseJsonModel;

/**
 * 模板中的一个元素。
 */
public class RenderModel extends IBaseJsonModel<RenderModel> {
    public RenderModel() {
    }

    public RenderModel(String json) {
        super(json);
    }
}
