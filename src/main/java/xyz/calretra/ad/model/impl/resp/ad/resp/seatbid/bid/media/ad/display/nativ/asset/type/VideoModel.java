/*
 * Video material: the URL VideoPlayerView plays and an md5 string kept alongside it. A null or
 * empty videoUrl makes that view report its render as failed.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset.type;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 视频素材。
 */
public class VideoModel extends IBaseJsonModel<VideoModel> {
    @JsonParseNode(key = "videoUrl")
    public String videoUrl;
    @JsonParseNode(key = "videoMd5")
    public String videoMd5;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoMd5() {
        return videoMd5;
    }
}
