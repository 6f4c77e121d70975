/*
 * A read-only view over one RenderModel's interaction fields, which RenderModel.getInteraction
 * builds when bindEvent or execution is set. It stores the model itself, so each getter reads the
 * current field value rather than a snapshot.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.interaction;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.RenderModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.interaction.form.SlideModel;

/**
 * 元素的交互：触发方式（bindEvent：click、slide、shake、sensor）、执行的动作（execution：click、
 * close、complain…）、滑动参数与冷却设置。
 */
public class InteractionModel {
    private final RenderModel render;

    public InteractionModel(RenderModel render) {
        this.render = render;
    }

    public String getActionType() {
        return render.execution;
    }

    public String getInteractionType() {
        return render.bindEvent;
    }

    public SlideModel getSlide() {
        return render.slide;
    }

    public long getCoolingTime() {
        return render.coolingTime;
    }

    public long getCoolingType() {
        return render.coolingType;
    }
}
