// Stand-in for the Alliance (YouTui) ad SDK: a loaded reward video. Playing it shows, then after VIDEO_MS
// completes, grants the reward and closes; a destroyed ad reports nothing more.
package com.alliance.ssp.ad.api.reward;

import com.alliance.ssp.ad.api.SAAllianceAd;

public final class SARewardVideoAd {
    public static final long VIDEO_MS = 3000;
    private SARewardVideoAdInteractionListener listener;
    private boolean destroyed;

    public int getEcpm() {
        return 0;
    }

    public void setRewardVideoAdInteractionListener(SARewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        destroyed = true;
    }

    public void play() {
        if (destroyed || listener == null) return;
        listener.onAdShow();
        SAAllianceAd.MAIN.postDelayed(() -> {
            if (destroyed) return;
            listener.onVideoComplete();
            listener.onRewardVerify();
            listener.onAdClose();
        }, VIDEO_MS);
    }
}
