/*
 * Adds the success path to IAdListener: a single call that carries all loaded items as one list.
 */
package xyz.calretra.ad.publish.ad.nativead;

import java.util.List;

import xyz.calretra.ad.publish.ad.IAdListener;

/**
 * 信息流广告加载结果。
 */
public interface INativeAdListener extends IAdListener {
    void onAdLoaded(List<INativeAdItem> items);
}
