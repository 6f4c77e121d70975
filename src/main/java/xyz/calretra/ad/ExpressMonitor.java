package xyz.calretra.ad;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ads.AdMonitor;
import app.ads.IntProvider;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.report.ReportModel;

/**
 * Watches an express root while it is resumed: once any of it is on screen it is shown, once at
 * least half of its area is on screen it is exposed. Each happens once; until then the view is
 * checked again every CHECK_INTERVAL_MS. getType() is 1 from the exposure on, and only then do
 * clicks go through the report rules.
 */
public class ExpressMonitor extends AdMonitor implements IntProvider {
    public static final float EXPOSED_AREA = 0.5f;
    public static final long CHECK_INTERVAL_MS = 200;

    public final View root;
    public final String scopeViewID;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable check = this::checkVisibility;
    public ReportModel reportModel;
    public ExposureListener exposureListener;
    public boolean resumed;
    public boolean shown;
    public boolean exposed;

    public ExpressMonitor(View root, String scopeViewID) {
        this.root = root;
        this.scopeViewID = scopeViewID;
    }

    public void setReportModel(ReportModel reportModel) {
        this.reportModel = reportModel;
    }

    public void setExposureListener(ExposureListener listener) {
        this.exposureListener = listener;
        if (listener != null) {
            listener.onMonitorBound(this);
            checkVisibility();
        }
    }

    public void resume() {
        resumed = true;
        checkVisibility();
    }

    public void pause() {
        resumed = false;
        handler.removeCallbacks(check);
        if (exposureListener != null) {
            exposureListener.onPaused(root);
        }
    }

    @Override
    public int getType() {
        return exposed ? 1 : 0;
    }

    @Override
    public void release() {
        super.release();
        handler.removeCallbacks(check);
        exposureListener = null;
    }

    public final void checkVisibility() {
        handler.removeCallbacks(check);
        if (!resumed || exposureListener == null || exposed) return;
        float visible = visibleArea();
        if (visible > 0 && !shown) {
            shown = true;
            exposureListener.onEvent(ExposureListener.ExposureType.AD_EXPOSURE, root);
        }
        if (visible >= EXPOSED_AREA) {
            exposed = true;
            exposureListener.onResumed(root);
            exposureListener.onEventEnd(ExposureListener.ExposureType.AD_EXPOSURE, root);
        } else {
            handler.postDelayed(check, CHECK_INTERVAL_MS);
        }
    }

    /** The share of the root's area that is on screen, 0 when it is not shown. */
    public final float visibleArea() {
        Rect rect = new Rect();
        int area = root.getWidth() * root.getHeight();
        if (area <= 0 || !root.isShown() || !root.getGlobalVisibleRect(rect)) {
            return 0;
        }
        return (float) rect.width() * rect.height() / area;
    }
}
