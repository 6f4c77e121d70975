/*
 * A view over one RenderModel's text fields that reads them live from the model it was built with.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.text;

import android.text.TextUtils;

import org.json.JSONObject;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.RenderModel;

/**
 * 元素的文字与字号（sp）、颜色、对齐（left、center、right）。
 */
public class TextModel {
    private final RenderModel render;

    public TextModel(RenderModel render) {
        this.render = render;
    }

    /** The title, or for an interactive element without one its normal interactive title. */
    public String getText() {
        // The fallback applies only when title is null or empty; title "" with interactiveTitle
        // {"normal":{"normal":"Slide up"}} gives "Slide up", and a missing inner object gives "".
        if (TextUtils.isEmpty(render.title) && render.interactiveTitle != null) {
            JSONObject normal = render.interactiveTitle.optJSONObject("normal");
            return normal != null ? normal.optString("normal", "") : "";
        }
        // With no interactiveTitle, a null or empty title is returned as is.
        return render.title;
    }

    public int getFontSize() {
        return render.fontSize;
    }

    public String getTextColor() {
        return render.textColor;
    }

    public String getTextAlign() {
        return render.textAlign;
    }
}
