/*
 * Slide settings kept as two raw JSON objects; callers pick one by variant name and read its
 * direction and threshold.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.interaction.form;

import org.json.JSONObject;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 滑动交互：常规（"Normal"）与冷却中（"Cooling"）各一组方向（LEFT、RIGHT、UP、DOWN）与阈值（像素）。
 */
public class SlideModel extends IBaseJsonModel<SlideModel> {
    @JsonParseNode(key = "normal")
    public JSONObject normal;
    @JsonParseNode(key = "cooling")
    public JSONObject cooling;

    private JSONObject variant(String variant) {
        // Only the exact string "Cooling" selects the cooling set; null, "cooling" or anything
        // else gets normal.
        JSONObject chosen = "Cooling".equals(variant) ? cooling : normal;
        // A missing set becomes an empty object, so direction falls back to "" and threshold to 0.
        return chosen != null ? chosen : new JSONObject();
    }

    public String getDirection(String variant) {
        return variant(variant).optString("direction", "");
    }

    public float getThreshold(String variant) {
        // optDouble also coerces numeric text, so a threshold of "12.5" reads as 12.5.
        return (float) variant(variant).optDouble("threshold", 0);
    }
}
