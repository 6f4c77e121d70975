/*
 * The native content of an ad: its text, template id and scene info, plus the assets, the click
 * link, download details and the template's element list. Render elements refer to assets by an
 * assetId matching an asset's id, and elements nest by naming a parent uid in superView.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ;

import java.util.List;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset.AssetModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.down.DownloadInfoModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.link.LinkModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.RenderModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.scene.SceneInfoModel;
import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 原生广告内容：文案、模板、素材、链接、下载信息与模板元素。
 */
public class NativeModel extends IBaseJsonModel<NativeModel> {
    @JsonParseNode(key = "text")
    public String text;
    @JsonParseNode(key = "templateId")
    public String templateId;
    @JsonParseNode(key = "sceneInfo")
    public SceneInfoModel sceneInfo;
    /**
     * No getters exist for assets, link, down or render, so readers use these public fields
     * directly.
     */
    @JsonParseNode(key = "assets")
    public List<AssetModel> assets;
    @JsonParseNode(key = "link")
    public LinkModel link;
    @JsonParseNode(key = "down")
    public DownloadInfoModel down;
    @JsonParseNode(key = "render")
    public List<RenderModel> render;

    public String getText() {
        return text;
    }

    public String getTemplateId() {
        return templateId;
    }

    public SceneInfoModel getSceneInfo() {
        return sceneInfo;
    }
}
