/*
 * Screen helpers built on an Activity's resources: display metrics, dp-to-pixel conversion and the
 * status bar height.
 */
package app.files;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DisplayUtil {

    /**
     * 计算屏幕信息
     */
    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        Resources resources = activity.getResources();
        return resources.getDisplayMetrics();
    }

    /**
     * dp变成px
     */
    public static int dpToPx(int dp, Activity context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        float density = metrics.density;
        // Adding ±0.5 before the cast rounds half away from zero: density 2.75 and dp 10 give
        // 27.5+0.5=28, while dp -10 gives -28.
        int px = (int) (density * dp + ((dp >= 0 ? 1 : -1) * 0.5f));
        return px;
    }


    public static int getStatusBarHeight(Activity context){
        Resources resources = context.getResources();
        //获取status_bar_height资源的ID
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int heightVaule = resources.getDimensionPixelSize(resourceId);
        return heightVaule;

    }

}
