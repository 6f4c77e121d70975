package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.down;

import xyz.calretra.common.v2.model.IBaseJsonModel;

/**
 * 下载类广告的应用信息。
 */
public class DownloadInfoModel extends IBaseJsonModel<DownloadInfoModel> {
}
