/*
 * App details for a download ad, read from "appName", "developer" and "version"; with no
 * accessors, readers use the public fields.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.down;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 下载类广告的应用信息。
 */
public class DownloadInfoModel extends IBaseJsonModel<DownloadInfoModel> {
    @JsonParseNode(key = "appName")
    public String appName;
    @JsonParseNode(key = "developer")
    public String developer;
    @JsonParseNode(key = "version")
    public String version;
}
