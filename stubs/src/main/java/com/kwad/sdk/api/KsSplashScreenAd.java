// Stand-in for the Kuaishou (KS) ad SDK: a loaded splash ad. Its placeholder view reports show start when
// on screen, a click when tapped, and show end DURATION_MS later.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.PlaceholderAd;

public final class KsSplashScreenAd {
    public static final long DURATION_MS = 5000;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = PlaceholderAd.create(context, "splash", "KS", 0xFFE0533C);
        view.setOnClickListener(v -> listener.onAdClicked());
        view.post(() -> {
            listener.onAdShowStart();
            KsLoadManager.MAIN.postDelayed(listener::onAdShowEnd, DURATION_MS);
        });
        return view;
    }
}
