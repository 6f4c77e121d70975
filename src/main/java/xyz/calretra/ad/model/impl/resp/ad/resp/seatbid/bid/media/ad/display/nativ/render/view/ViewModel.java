/*
 * A view over one RenderModel's appearance fields, read live from that model. Values come back as
 * the raw parsed strings, so callers convert colors and sizes themselves.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.view;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.RenderModel;

/**
 * 元素的外观：背景色、描边、圆角与图片。
 */
public class ViewModel {
    private final RenderModel render;

    public ViewModel(RenderModel render) {
        this.render = render;
    }

    public String getBackground() {
        return render.bgColor;
    }

    /**
     * Backed by borderSize.
     */
    public String getBorderWidth() {
        return render.borderSize;
    }

    public String getBorderColor() {
        return render.borderColor;
    }

    public String getCornerRadius() {
        // getCornerRadius and getRadius both return borderRadius.
        return render.borderRadius;
    }

    public String getRadius() {
        return render.borderRadius;
    }

    public String getImageUrl() {
        return render.imageUrl;
    }

    public boolean isImageCrop() {
        return render.imageCrop;
    }
}
