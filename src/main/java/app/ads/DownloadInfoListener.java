package app.ads;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.down.DownloadInfoModel;

/**
 * 下载监听器接口
 * 用于监听广告下载信息的回调
 */
public interface DownloadInfoListener {
    /**
     * 下载信息回调方法
     * 
     * @param model 下载信息模型
     */
    void onDownloadInfo(DownloadInfoModel model);
}
