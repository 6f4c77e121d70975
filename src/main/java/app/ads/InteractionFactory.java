package app.ads;

import android.content.Context;

import xyz.calretra.ad.ClickInteractionView;
import xyz.calretra.ad.SensorInteractionView;
import xyz.calretra.ad.ShakeInteractionView;
import xyz.calretra.ad.SlideInteractionView;

/**
 * 广告交互工厂类
 * 用于根据交互类型创建相应的交互实现
 */
public class InteractionFactory {

    /**
     * 创建广告交互实现实例
     * 根据交互类型创建相应的交互实现对象
     * 
     * @param context 上下文
     * @param type 交互类型（click=点击，slide=滑动，shake=摇一摇，sensor=传感器）
     * @return 广告交互接口实现实例
     */
    public static AdInteractionCallback create(Context context, String placementId, String type) {
        // 根据交互类型创建相应的实现
        // A view without an interaction has a null type: it falls to default, like an unknown one.
        switch (type == null ? "" : type) {
            // Matching is exact and case-sensitive.
            case "sensor": // 传感器交互
                // 返回传感器交互实现
                return new SensorInteractionView(context,placementId);
                
            case "click": // 点击交互
                // 返回点击交互实现
                return new ClickInteractionView(context, placementId);
                
            case "shake": // 摇一摇交互
                // 返回摇一摇交互实现
                return new ShakeInteractionView(context, placementId);
                
            case "slide": // 滑动交互
                // 返回滑动交互实现
                return new SlideInteractionView(context,placementId);
                
            // Unrecognised types return null, so callers must check the result before use.
            default: // 其他类型
                // 返回null，表示不支持的交互类型
                return null;
        }
    }
}
