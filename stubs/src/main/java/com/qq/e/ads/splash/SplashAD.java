// Stand-in for the GDT (Tencent) ad SDK: a splash ad. A non-empty position id fills (on the main thread);
// the placeholder view then shows in the container given to showAd and, once on screen, ticks
// each second and is dismissed DURATION_MS later. Nothing is fetched.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import standin.PlaceholderAd;

public class SplashAD {
    public static final long DURATION_MS = 5000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;
    private boolean loaded;
    private boolean shown;
    /** The price level of the loaded ad; null until it loads. */
    public String eCPMLevel;
    private ViewGroup container;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        MAIN.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(4001, "no ad for an empty position id"));
                return;
            }
            loaded = true;
            eCPMLevel = "A";
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            if (container != null) show();
        });
    }

    /** Shows at once when loaded, else as soon as the fetch fills. */
    public void showAd(ViewGroup container) {
        this.container = container;
        if (loaded) show();
    }

    private void show() {
        if (shown) return;
        shown = true;
        TextView view = PlaceholderAd.create(activity, "splash", "GDT", 0xFF2E8B57);
        view.setOnClickListener(v -> listener.onADClicked());
        container.addView(view);
        view.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            for (long left = DURATION_MS; left > 0; left -= 1000) {
                final long tick = left;
                MAIN.postDelayed(() -> listener.onADTick(tick), DURATION_MS - left);
            }
            MAIN.postDelayed(listener::onADDismissed, DURATION_MS);
        });
    }
}
