/*
 * Declares the layout settings of an ad slot: gravity, styles, size, margins and resulting params.
 * apply commits them, and LayoutCallback reports when layout is ready and when slot views should
 * attach.
 */
package xyz.calretra.ad;

import android.widget.RelativeLayout;

import app.ads.AdSlot;

public interface ViewLayoutHandler {
    int getGravity();

    void setGravity(int gravity);

    void setStyle(String key, String value);

    void setLayoutCallback(LayoutCallback callback);

    int getWidth();

    void setWidth(int width);

    int getHeight();

    void setHeight(int height);

    void apply();

    RelativeLayout.LayoutParams getLayoutParams();

    int getMarginLeft();

    int getMarginTop();

    int getMarginRight();

    int getMarginBottom();

    /**
     * ExpressAdRenderer's ViewRenderListener implements this: onLayoutReady restarts rendering and
     * onViewAttach attaches the slot's view.
     */
    interface LayoutCallback {
        void onLayoutReady(AdSlot slot);

        void onViewAttach(AdSlot slot);
    }
}
