/*
 * Loads native ads through the base loader and, once loading succeeds, marks itself loaded and
 * hands the listener a copy of the wrapper list.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import xyz.calretra.ad.publish.ad.nativead.INativeAdListener;

/**
 * 信息流广告加载器。
 */
public class NativeAdLoader<C extends AdConfig, L extends INativeAdListener> extends BaseNativeAdLoader<C, L> {


    public NativeAdLoader(Context appContext, C adConfig, AdFormat adFormat) {
        super(appContext, adConfig, adFormat);
    }

    @Override
    public void notifyAdLoaded(List<NativeAdWrapper> adWrappers) {
        loaded = true;
        L listener = getListener();
        if (listener != null) {
            // The listener gets a new list, so changes it makes to that list do not affect
            // adWrappers.
            listener.onAdLoaded(new ArrayList<>(adWrappers));  // 浅拷贝，保存复制前的 wrappers 副本。
        }

    }


}
