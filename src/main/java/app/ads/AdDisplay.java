package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import xyz.calretra.ad.publish.ad.IAdListener;

/**
 * Base of the ads that show themselves (banner, splash, interstitial): the controller holds the
 * rendered ad view (set by the subclass once it has one) and tells the listener when showing fails.
 */
public abstract class AdDisplay<C extends AdConfig, L extends IAdListener> {
    public final Context context;
    public final C config;
    public L listener;
    public final AdController adController = new AdController();

    public AdDisplay(Context context, C config) {
        this.context = context;
        this.config = config;
    }

    public abstract void show(Context context);

    public class AdController {
        public View adView;

        public boolean isAdReady() {
            return adView != null;
        }

        /** The ad view; with detach, taken out of the parent it was shown in before. */
        public View getAdView(boolean detach) {
            if (detach && adView != null && adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            return adView;
        }

        public void notifyError(AdError error) {
            if (listener != null) {
                listener.onAdFailed(error.getType(), error.getName());
            }
        }
    }
}
