/*
 * Answers INativeAdItem.renderAdView: success hands over the rendered View, and failure gives no
 * reason.
 */
package xyz.calretra.ad.publish.ad.nativead;

import android.view.View;

/**
 * 渲染结果。
 */
public interface INativeRenderListener {
    void renderSuccess(View view);

    void renderFailed();
}
