// Stand-in for the Alliance (YouTui) ad SDK: one ad host. A request with a position id fills once the SDK is
// initialised; answers come on the main thread. Splash and feed ads show a plain placeholder view.
package com.alliance.ssp.ad.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAd;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.alliance.ssp.ad.api.reward.SARewardVideoAd;
import com.alliance.ssp.ad.api.reward.SARewardVideoAdLoadListener;
import com.alliance.ssp.ad.api.splash.SASplashAd;
import com.alliance.ssp.ad.api.splash.SASplashAdLoadListener;

import java.util.Collections;

public final class SAAllianceAd {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private SASplashAd splashAd;
    private SARewardVideoAd rewardAd;
    private SAInterstitialAd interstitialAd;

    SAAllianceAd(Activity activity) {
        this.activity = activity;
    }

    /** Posts the answer: an error when the SDK is not initialised or the position id is empty, else the fill. */
    private static void answer(SAAllianceAdParams params, SAAdLoadListener listener, Runnable fill) {
        MAIN.post(() -> {
            if (SAAllianceAdSdk.appId == null) {
                listener.onError(40001, "SDK not initialised");
            } else if (params.posId == null || params.posId.isEmpty()) {
                listener.onError(40002, "no ad for an empty position id");
            } else {
                fill.run();
            }
        });
    }

    public void loadSASplashAd(SAAllianceAdParams params, String token, int timeout, SASplashAdLoadListener listener) {
        answer(params, listener, () -> {
            splashAd = new SASplashAd();
            listener.onSplashAdLoad(splashAd);
            listener.onResourceLoad();
        });
    }

    /** Shows the loaded splash ad in the container; it runs out after SASplashAd.DURATION_MS. */
    public void showSplash(ViewGroup container) {
        if (splashAd != null) {
            container.addView(splashAd.createView(container.getContext()));
        }
    }

    public void loadSARewardAd(SAAllianceAdParams params, SARewardVideoAdLoadListener listener) {
        answer(params, listener, () -> {
            rewardAd = new SARewardVideoAd();
            listener.onRewardVideoAdLoad(rewardAd);
            listener.onResourceLoad();
        });
    }

    public void showRewardAd(Activity activity) {
        if (rewardAd != null) {
            rewardAd.play();
        }
    }

    public void loadSAInterstitialAd(SAAllianceAdParams params, SAInterstitialAdLoadListener listener) {
        answer(params, listener, () -> {
            interstitialAd = new SAInterstitialAd();
            listener.onInterstitialAdLoad(interstitialAd);
            listener.onResourceLoad();
        });
    }

    public void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    public void loadSAExpressFeedAd(SAAllianceAdParams params, String token, SAExpressFeedAdLoadListener listener) {
        answer(params, listener, () -> {
            listener.onExpressFeedAdLoad(Collections.singletonList(new SAExpressFeedAd(activity)));
            listener.onResourceLoad();
        });
    }
}
