/*
 * A native material referenced by render elements through its id; it carries an image, a video, or
 * either left unset. VideoPlayerView reads the video's URL from here and fails its render when the
 * asset, the video or the URL is missing.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset.type.ImageModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset.type.VideoModel;
import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 原生素材：图片或视频，按 id 与模板元素的 assetId 对应。
 */
public class AssetModel extends IBaseJsonModel<AssetModel> {
    /**
     * No getter exists, so matching against an element's assetId reads this field directly.
     */
    @JsonParseNode(key = "id")
    public String id;
    @JsonParseNode(key = "image")
    public ImageModel image;
    @JsonParseNode(key = "video")
    public VideoModel video;

    public ImageModel getImage() {
        return image;
    }

    public VideoModel getVideo() {
        return video;
    }
}
