// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served here): sets a screen's density so
// that its width (or height) measures the given number of dp, and puts the system density back.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {
    /** The design width in dp the app's layouts are drawn for. */
    public static final float DESIGN_WIDTH_IN_DP = 360f;

    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        // This stub always adapts by width to a fixed 360 dp, while the real library takes its
        // design size from its configuration.
        autoConvertDensity(activity, DESIGN_WIDTH_IN_DP, true);
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        int size = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        apply(activity.getResources(), size / sizeInDp);
        if (activity.getApplication() != null) {
            apply(activity.getApplication().getResources(), size / sizeInDp);
        }
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    public static void cancelAdapt(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        restore(activity.getResources(), config);
        if (activity.getApplication() != null) {
            restore(activity.getApplication().getResources(), config);
        }
    }

    static void apply(Resources resources, float density) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        float scaled = density;
        if (config.getUnitsManager().isSupportSP() && !config.isExcludeFontScale()) {
            scaled = density * (config.getInitScaledDensity() / config.getInitDensity());
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = scaled;
    }

    private static void restore(Resources resources, AutoSizeConfig config) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = config.getInitDensity();
        metrics.densityDpi = config.getInitDensityDpi();
        metrics.scaledDensity = config.getInitScaledDensity();
    }
}
