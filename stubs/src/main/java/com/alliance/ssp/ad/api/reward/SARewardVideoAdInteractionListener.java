// Stand-in for the Alliance (YouTui) ad SDK: reward video interaction callbacks.
package com.alliance.ssp.ad.api.reward;

public interface SARewardVideoAdInteractionListener {
    void onAdShow();

    void onAdClick();

    void onVideoComplete();

    void onVideoError();

    void onAdClose();

    void onRewardVerify();
}
