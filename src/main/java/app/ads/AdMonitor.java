package app.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import xyz.calretra.ad.RenderCallback;

/**
 * Fans one renderer's or action's events out to its listeners. A released monitor drops its
 * listeners and ignores events until a new render starts.
 */
public class AdMonitor {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    /** A single listener that a new preparation replaces or clears. */
    public Object callback;
    public boolean released;

    public void addListener(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public void onRenderStart() {
        released = false;
    }

    /**
     * RENDER_SUCCESS and RENDER_FAILED end the render; SINGLE_VIEW_RENDERED hands the rendered
     * slot on so that its interaction can be wired.
     */
    public void onEvent(RenderCallback.MonitorEvent event, AdSlot slot) {
        if (released) return;
        for (Object listener : targets()) {
            if (listener instanceof RenderCallback) {
                RenderCallback callback = (RenderCallback) listener;
                switch (event) {
                    case RENDER_SUCCESS:
                        callback.onRenderSuccess();
                        break;
                    case RENDER_FAILED:
                        callback.renderFailed();
                        break;
                    case SINGLE_VIEW_RENDERED:
                        if (slot != null) {
                            callback.onAdClick(slot);
                        }
                        break;
                }
            }
        }
    }

    public void release() {
        released = true;
        listeners.clear();
        callback = null;
    }

    /** The listeners and the callback, as they are now. */
    public List<Object> targets() {
        List<Object> targets = new ArrayList<>(listeners);
        if (callback != null && !targets.contains(callback)) {
            targets.add(callback);
        }
        return targets;
    }
}
