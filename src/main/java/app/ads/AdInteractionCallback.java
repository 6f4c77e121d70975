package app.ads;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.interaction.InteractionModel;

/**
 * 类说明：关于渲染过程中的回调。
 */
public interface AdInteractionCallback<T> {

    /**
     * 广告已经完成初始化。
     * @param adWrapper 广告内容。
     */
    void onAdReady(T adWrapper, AdFormat adFormat);

    /**
     * 广告已被显示。
     */
    void onAdShown();

    /**
     *  广告已经被关闭。
     */
    void onAdClosed();

    /**
     * @param interactionModel 交互模型，包含了跳转相关的信息。
     */
    void onInteraction(InteractionModel interactionModel);

    /**
     * 广告出错时回调。
     */
    void onAdError(AdAction adAction);



}
