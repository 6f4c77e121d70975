package app.ads;

import xyz.calretra.ad.publish.ASNPInitConfig;
import xyz.calretra.ad.publish.IInitCallback;

/**
 * ASNP广告SDK初始化器接口
 * 定义了广告SDK初始化的标准方法
 */
public interface AdInitializer {
    /**
     * 执行SDK初始化
     * 
     * @param config SDK初始化配置
     * @param callback 初始化回调，用于通知初始化结果
     */
    void init(ASNPInitConfig config, IInitCallback callback);

    /**
     * 检查SDK是否已准备就绪
     * 
     * @return true表示SDK已准备就绪，false表示未准备就绪
     */
    boolean isReady();
}
