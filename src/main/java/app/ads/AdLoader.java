package app.ads;

import xyz.calretra.ad.AdRequestContext;
import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;
import xyz.calretra.ad.publish.ASNPInitConfig;

/**
 * 广告加载器接口
 * 定义了广告加载的基本操作，包括：
 * 1. 加载广告
 * 2. 设置广告加载监听器
 */
public interface  AdLoader {
    /**
     * 加载广告
     * 
     * @param initConfig 初始化配置，包含广告SDK的基本配置信息
     * @param configModel 配置响应模型，包含服务器返回的广告配置信息
     * @param adConfig 广告配置，包含广告请求的具体配置信息
     * @param requestContext 广告请求上下文，包含广告请求的上下文信息
     */
    void loadAd(ASNPInitConfig initConfig, ConfigResponseModel configModel, AdConfig adConfig, AdRequestContext requestContext);

    /**
     * 设置广告加载监听器
     * 
     * @param listener 广告加载监听器，用于接收广告加载结果
     */
    void setLoadListener(AdLoadListener listener);
}
