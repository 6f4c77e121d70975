// Stand-in for the Kuaishou (KS) ad SDK: its ad loader. A positive position id fills a splash ad (on the
// main thread); nothing is fetched.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class KsLoadManager {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    KsLoadManager(Context context) {
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        MAIN.post(() -> {
            if (scene.posId <= 0) listener.onError(40003, "no ad for position " + scene.posId);
            else listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }
}
