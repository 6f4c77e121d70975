package app.ads;

import android.content.Context;
import android.view.View;

import java.util.Map;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.BidModel;
import xyz.calretra.common.v2.tool.str.RegexUtil;

/**
 * A loaded bid until the render runtime's NativeAdImpl takes its place in NativeAdApi.Factory: it
 * holds the bid, bids with its price and sends the win/loss notices; it cannot render, so a render
 * request fails with RENDER_PREPARED_ERROR.
 */
public class LoadedNativeAd implements NativeAdApi {
    public final Context context;
    public final BidModel bidModel;
    public final AdConfig adSlot;
    public AdStateCallback renderListener;

    public LoadedNativeAd(Context context, BidModel bidModel, AdConfig adSlot) {
        this.context = context;
        this.bidModel = bidModel;
        this.adSlot = adSlot;
    }

    @Override
    public void renderAd() {
        if (renderListener != null) {
            renderListener.onRenderFailed(AdConfig2.RENDER_PREPARED_ERROR);
        }
    }

    @Override
    public void setRenderListener(AdStateCallback listener) {
        renderListener = listener;
    }

    @Override
    public void setDisplayListener(BaseCallback listener) {
    }

    @Override
    public void setVideoListener(VideoPlayCallback listener) {
    }

    @Override
    public void setExposureCallback(Releasable listener) {
    }

    @Override
    public void destroyAd() {
    }

    @Override
    public View getExpressView() {
        return null;
    }

    @Override
    public int getECPM() {
        return (int) bidModel.getPrice();
    }

    @Override
    public void notifyBidWin(Map<String, String> params) {
        if (params != null) {
            notice(bidModel.getWinNoticeUrl(), new BidNotice(params.get("winPrice"), params.get("secHighPrice"), "", params.get("adnId")));
        }
    }

    @Override
    public void notifyBidLose(Map<String, String> params) {
        if (params != null) {
            notice(bidModel.getLossNoticeUrl(), new BidNotice(params.get("winPrice"), "", params.get("loseReason"), params.get("adnId")));
        }
    }

    private void notice(String url, BidNotice macros) {
        new EncryptedPostRequest(context, adSlot.getApiKey(), true)
                .requestWithGetMethod(RegexUtil.replaceMacros(url, macros.getMacrosReplaceMap()), null);
    }
}
