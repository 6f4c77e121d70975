// Stand-in for the Alliance (YouTui) ad SDK: a loaded express feed ad. render() hands its placeholder view to
// the listener set by then; the view reports show when attached and a click when tapped.
package com.alliance.ssp.ad.api.expressfeed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alliance.ssp.ad.api.SAAllianceAd;

import standin.PlaceholderAd;

public final class SAExpressFeedAd {
    private final Activity activity;
    private SAExpressFeedAdInteractionListener listener;

    public SAExpressFeedAd(Activity activity) {
        this.activity = activity;
    }

    public int getEcpm() {
        return 0;
    }

    public void setExpressFeedAdInteractionListener(SAExpressFeedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        SAAllianceAd.MAIN.post(() -> {
            if (listener == null) return;
            View view = PlaceholderAd.create(activity, "feed", "Alliance", 0xFF3F6FB5);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setOnClickListener(v -> listener.onAdClick());
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            listener.onRenderSuccess(view);
        });
    }
}
