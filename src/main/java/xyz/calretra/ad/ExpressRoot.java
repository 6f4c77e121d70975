/*
 * A RelativeLayout root for self-rendered ad content that links an ExpressMonitor, a touch
 * recorder and its ExpressChild children. Window focus changes drive resume and pause of both the
 * monitor and the children. Attaching to and detaching from a window resume and pause only the
 * monitor. sendReport hands the monitor a ReportModel and an InteractionForwarder, which pauses
 * the children when the monitor reports a pause and resumes them when an event ends. Every touch
 * event that reaches onInterceptTouchEvent is passed to the ViewRecorder, whose record EventMacros
 * later turns into coordinates.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ads.ActionSource;
import app.ads.AdMonitor;
import app.ads.MonitorProvider;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.report.ReportModel;

/**
 * 自渲染内容根视图
 */
public class ExpressRoot extends RelativeLayout implements MonitorProvider {
    /**
     * Created in the constructor with this root and the scope view id; getMonitor exposes it
     * through MonitorProvider.
     */
    public final ExpressMonitor monitor;
    public String complainBy;
    public View videoView;
    public final ViewRecorder viewRecorder;

    @Override
    public AdMonitor getMonitor() {
        return monitor;
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ExpressRoot(@NonNull Context context, String scopeViewID) {
        super(context);
        monitor = new ExpressMonitor(this, scopeViewID);
        viewRecorder = ViewRecorder.ViewRecorderFactory.create();
        // Registered during construction, so focus changes call resume or pause from the start of
        // this view's life.
        registerFocusListener();
    }

    public View getVideoView() {
        return videoView;
    }

    /**
     * 绑定上报配置与事件监听
     *
     * @param exposureListener 自渲染事件监听
     */
    public void sendReport(ReportModel reportModel, ExposureListener exposureListener) {
        monitor.setReportModel(reportModel);
        // The listener is wrapped so that child pause and resume happen even when exposureListener
        // is null.
        monitor.setExposureListener(new InteractionForwarder(exposureListener));
    }

    public static void resumeViewCallback(ExpressRoot mainView) {
        mainView.resumeChildren();
    }

    // 通知子视图恢复
    public final void resumeChildren() {
        // Only direct children that implement ExpressChild are notified; other views and nested
        // descendants are skipped.
        if (this.getChildCount() > 0) {
            for (int i = 0; i < this.getChildCount(); i++) {
                View view = this.getChildAt(i);
                if (view instanceof ExpressChild) {
                    ((ExpressChild) view).resume();
                }
            }
        }
    }

    // 通知子视图释放
    public void releaseChildren() {
        if (this.getChildCount() > 0) {
            for (int i = 0; i < this.getChildCount(); i++) {
                View view = this.getChildAt(i);
                if (view instanceof ExpressChild) {
                    ((ExpressChild) view).release();
                }
            }
        }
    }

    public static void pauseViewCallback(ExpressRoot mainView) {
        mainView.pauseChildren();
    }

    // 通知子视图暂停
    public final void pauseChildren() {
        if (this.getChildCount() > 0) {
            for (int i = 0; i < this.getChildCount(); i++) {
                View view = this.getChildAt(i);
                if (view instanceof ExpressChild) {
                    ((ExpressChild) view).pause();
                }
            }
        }
    }

    public void resume() {
        monitor.resume();
        resumeChildren();
    }

    public void pause() {
        monitor.pause();
        pauseChildren();
    }

    /**
     * Gaining window focus resumes the monitor and then the children; losing it pauses them in the
     * same order.
     */
    private void onRootFocusChanged(boolean hasWindowFocus) {
        if (hasWindowFocus) {
            this.resume();
        } else {
            this.pause();
        }
    }

    public final void registerFocusListener() {
        ExpressRoot expressRoot = ExpressRoot.this;
        ViewTreeObserver.OnWindowFocusChangeListener listener = expressRoot::onRootFocusChanged;
        this.getViewTreeObserver().addOnWindowFocusChangeListener(listener);
    }

    public ViewRecorder getViewRecorder() {
        return viewRecorder;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the monitor is resumed here; children follow on focus changes or forwarder
        // callbacks.
        monitor.resume();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        monitor.pause();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Records the event first, then returns the parent class's decision, so interception
        // behaves as in RelativeLayout.
        viewRecorder.recordTouch(event);
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Forwards monitor callbacks to the wrapped listener. It adds child pausing on onPaused and
     * child resuming on onEventEnd, and skips the delegate when it is null.
     */
    public class InteractionForwarder implements ExposureListener {
        public final ExposureListener delegate;

        public InteractionForwarder(ExposureListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onMonitorBound(ExpressMonitor monitor) {
            if (delegate != null) {
                delegate.onMonitorBound(monitor);
            }
        }

        @Override
        public void onPaused(View view) {
            // Pauses the children, then tells the delegate.
            pauseViewCallback(ExpressRoot.this);
            if (delegate != null) {
                delegate.onPaused(view);
            }
        }

        @Override
        public void onResumed(View view) {
            // Unlike onPaused, this does not touch the children; they resume in onEventEnd or on
            // focus gain.
            if (delegate != null) {
                delegate.onResumed(view);
            }
        }

        @Override
        public void onEvent(ActionSource eventType, View campaignView) {
            if (delegate != null) {
                delegate.onEvent(eventType, campaignView);
            }
        }

        @Override
        public void onEventEnd(ActionSource eventType, View campaignView) {
            resumeViewCallback(ExpressRoot.this);
            if (delegate != null) {
                delegate.onEventEnd(eventType, campaignView);
            }
        }
    }

    /**
     * 设置视频View
     *
     * @param videoPlayerView 视频View
     */
    public void setVideoView(View videoPlayerView) {
        videoView = videoPlayerView;
    }

    public boolean hasVideoView() {
        return videoView != null;
    }

    public void setComplainBy(String complainWithDspName) {
        complainBy = complainWithDspName;
    }

    public String getComplainBy() {
        return complainBy;
    }

    /**
     * Requires that setVideoView was given a VideoPlayerView; with no video view nothing happens.
     */
    public void dispatchVideoEvent(VideoEventListener videoEventListener) {
        if (null != videoView) {
            ((VideoPlayerView) videoView).setVideoEventListener(videoEventListener);
        }
    }

    public void removeFromParent() {
        // No effect when the parent is null or not a ViewGroup.
        final ViewParent parent = this.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }
}
