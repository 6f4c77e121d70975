package xyz.calretra.ad;

import app.ads.AdSlot;

/**
 * Hears a renderer's monitor: the whole ad rendered or failed, and each view rendered, which is
 * when its interaction is wired (onAdClick).
 */
public interface RenderCallback {
    void onRenderSuccess();

    void renderFailed();

    void onLifecycle(LifecycleListener listener);

    void onAdClick(AdSlot renderSlot);

    enum MonitorEvent {
        RENDER_FAILED,
        SINGLE_VIEW_RENDERED,
        RENDER_SUCCESS
    }
}
