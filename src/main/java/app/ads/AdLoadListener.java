package app.ads;

import java.util.List;

/**
 * 广告加载监听器接口
 * 用于接收广告加载结果的回调
 */
public interface AdLoadListener {
    /**
     * 广告加载成功回调
     * 
     * @param ads 加载成功的广告列表
     */
    void onAdLoaded(List<NativeAdWrapper> ads);

    /**
     * 广告加载失败回调
     * 
     * @param error 加载错误信息
     */
    void onError(AdError error);
}
