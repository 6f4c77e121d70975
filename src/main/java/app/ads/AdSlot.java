package app.ads;

import xyz.calretra.ad.ExpressChild;
import xyz.calretra.ad.SlotConfig;

/**
 * 广告位接口
 * 定义了广告位的标准方法
 */
public interface AdSlot {
    /**
     * 获取广告位标签
     * 
     * @return 广告位标签
     */
    String getTag();

    /**
     * 获取父广告位
     * 
     * @return 父广告位
     */
    AdSlot getParent();

    /**
     * 添加子广告位
     * 
     * @param child 子广告位
     */
    void addChild(AdSlot child);

    /**
     * 获取广告配置
     * 
     * @return 广告配置
     */
    SlotConfig getConfig();

    /**
     * 获取广告位策略
     * 
     * @return 广告位策略
     */
    ExpressChild getPolicy();
}
