/*
 * Receives the rendered ad view on success, or an AdError on failure.
 */
package app.ads;

import android.view.View;

/**
 * 渲染结果回调。
 */
public interface AdStateCallback {
    void onRendered(View view);

    void onRenderFailed(AdError error);
}
