// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served here): adapts a Resources object directly.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
        AutoSize.apply(resources, AutoSizeConfig.getInstance().getScreenWidth() / designWidthInDp);
    }
}
