// Stand-in for the maker's common library class xyz.calretra.common.v2.dev.info.ScreenUtil (not
// served by any registry): screen size and dip/px conversion from the display metrics.
package xyz.calretra.common.v2.dev.info;

import android.content.Context;

public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static class Calculate {
        public static int px2dip(Context context, float px) {
            return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
        }

        public static int dip2px(Context context, float dip) {
            return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
