// Stand-in for the maker's common library class xyz.calretra.common.v2.tool.str.StringUtil (not
// served by any registry): tolerant number parsing, colour check and "50%" sizes.
package xyz.calretra.common.v2.tool.str;

import android.graphics.Color;
import android.text.TextUtils;

public class StringUtil {
    public static int parseInt(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float parseFloat(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0f : Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static boolean isValidColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static boolean modelSizeByPercent(String size) {
        return size != null && size.trim().endsWith("%");
    }

    /** "50%" gives 0.5. */
    public static float parseSizePercent(String size) {
        if (!modelSizeByPercent(size)) {
            return 0f;
        }
        String number = size.trim();
        return parseFloat(number.substring(0, number.length() - 1)) / 100f;
    }
}
