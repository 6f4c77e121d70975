/*
 * Holds one integer read from the "scene" key of its JSON node, and getScene returns it as parsed,
 * with no checks.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.scene;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 点击后的场景（0、1、2 对应不同的动作）。
 */
public class SceneInfoModel extends IBaseJsonModel<SceneInfoModel> {
    @JsonParseNode(key = "scene")
    public int scene;

    public int getScene() {
        return scene;
    }
}
