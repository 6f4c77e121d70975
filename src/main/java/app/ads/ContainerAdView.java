package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import xyz.calretra.ad.publish.ad.IAdListener;

/**
 * 容器广告视图基类
 * 用于在指定容器中显示广告的视图类
 * 继承自AdDisplay，提供基于容器的广告展示功能
 */
public abstract class ContainerAdView <C extends AdConfig,
        L extends IAdListener >
        extends AdDisplay<C, L> {

    // 广告容器视图
    private ViewGroup adContainer;

    /**
     * 构造函数
     * 
     * @param context 上下文
     * @param config 广告配置
     */
    public ContainerAdView(Context context, C config) {
        super(context, config);
    }

    /**
     * 检查视图是否可见
     * 
     * @param view 要检查的视图
     * @return 视图是否可见
     */
    private boolean isVisible(ViewGroup view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * 检查是否可以显示广告
     * 
     * @param adContainer 广告容器
     * @return 是否可以显示广告
     */
    private boolean canShow(ViewGroup adContainer) {
        // A null or hidden container blocks showing. show then reports ERROR_AD_NOT_READY_TO_SHOW,
        // just as for an ad that is not ready.
        return adContainer != null && isVisible(adContainer);
    }

    /**
     * 显示广告
     * 实现了父类的show方法，用于在容器中显示广告
     * 
     * @param context 上下文
     */
    @Override
    public final void show(Context context) {
        // 检查是否准备就绪以及是否可以显示广告
        if (adController.isAdReady() && canShow(adContainer)){
            // 获取广告视图
            View adData = adController.getAdView(false);
            // A ready ad whose view is null is skipped with no error. addView throws
            // IllegalStateException if the view already has a parent.
            if (adData != null){
                // 将广告添加到容器中
                adContainer.addView(adData);
            }
        }else{
            // 广告未准备就绪，触发错误
            adController.notifyError(AdError.ERROR_AD_NOT_READY_TO_SHOW);
        }
    }

    /**
     * 设置广告容器
     * 
     * @param viewGroup 广告容器视图
     */
    public void setAdContainer(ViewGroup viewGroup){
        adContainer = viewGroup;
    }
}
