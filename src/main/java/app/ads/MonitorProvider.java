package app.ads;

/**
 * 监控提供者接口
 * 定义了获取广告监控器的标准方法
 */
public interface MonitorProvider {
    /**
     * 获取广告监控器
     * 
     * @return 广告监控器实例
     */
    AdMonitor getMonitor();
}
