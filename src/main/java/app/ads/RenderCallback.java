/*
 * Callback through which a successfully rendered view is handed back.
 */
package app.ads;

import android.view.View;

public interface RenderCallback {

    /**
     * 渲染成功
     */
    void onRendered(View renderedView);
}
