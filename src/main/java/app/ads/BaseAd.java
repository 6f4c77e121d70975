/*
 * Abstract ad that holds the context, placement id, display model and that model's native model,
 * all set together by bind, plus a monitor that a subclass can supply by overriding createMonitor.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.ad.MonitorListener;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.DisplayModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.NativeModel;

/**
 * 广告抽象基类，提供广告的基本功能
 * 实现了AdAction接口和MonitorProvider接口
 * 负责管理广告的基本信息和监控功能
 */
public abstract class BaseAd implements AdAction, MonitorProvider {

    // 广告位ID
    public String placementId;
    // 广告展示模型
    public DisplayModel displayModel;
    // 原生广告模型
    public NativeModel nativeModel;
    // 上下文
    public Context context;
    // 广告监控监听器
    public MonitorListener monitor;

    /**
     * The monitor is recreated on every bind, so a rebound ad drops its previous monitor; a null
     * model also leaves nativeModel null.
     */
    @Override
    public void bind(Context context, String placementId, DisplayModel model) {
        // 保存上下文
        this.context = context;
        // 创建监控实例
        this.monitor = createMonitor();
        // 保存广告位ID
        this.placementId = placementId;
        // 保存展示模型
        this.displayModel = model;
        // 如果展示模型不为空，则获取原生广告模型
        this.nativeModel = displayModel != null ? displayModel.getNativeModel() : null;
    }

    /**
     * 创建监控实例
     * 可以被子类重写以提供自定义的监控实现
     * 
     * @return 监控实例
     */
    public MonitorListener createMonitor() {
        return new MonitorListener();
    }

    @Override
    public AdMonitor getMonitor() {
        // Null until bind has run.
        return monitor;
    }
}
