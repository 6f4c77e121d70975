/*
 * Helpers that turn style strings into pixel sizes and into rounded, optionally outlined rectangle
 * backgrounds, then set those backgrounds on views.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import xyz.calretra.common.v2.dev.info.ScreenUtil;
import xyz.calretra.common.v2.tool.str.StringUtil;

public class StyleUtil {

    /**
     * 解析尺寸，支持绝对值和百分比
     * @return 解析后的尺寸
     */
    public static int parseSize(String sizeParam, int scalParam) {
        // Null or empty input yields 0; a percentage is scaled by scalParam, and anything else is
        // parsed as a plain integer.
        if (!TextUtils.isEmpty(sizeParam)) {
            if(StringUtil.modelSizeByPercent(sizeParam)) {
                // The cast truncates, so a product of 149.7 becomes 149.
                return (int) (StringUtil.parseSizePercent(sizeParam) * scalParam);
            }
            return StringUtil.parseInt(sizeParam);
        }
        return 0;
    }

    /**
     * 创建背景Drawable
     * @param color 背景颜色，无效则透明
     * @param strokeWidth 描边宽度
     * @param strokeColor 描边颜色
     * @param cornerRadius 圆角
     */
    public static Drawable createBackground(Context context, String color, int strokeWidth, String strokeColor, int cornerRadius) {
        GradientDrawable radius = new GradientDrawable();
        radius.setShape(GradientDrawable.RECTANGLE);
        // Checking validity first keeps Color.parseColor from throwing on a bad string.
        if (StringUtil.isValidColor(color)) {
            radius.setColor(Color.parseColor(color));
        } else {
            radius.setColor(Color.TRANSPARENT);
        }
        if (cornerRadius > 0) {
            // Radius and stroke width are given in dp and converted to pixels here.
            radius.setCornerRadius(ScreenUtil.Calculate.dip2px(context, cornerRadius));
        }
        // A stroke needs both a positive width and a valid color; otherwise none is drawn.
        if (strokeWidth > 0 && StringUtil.isValidColor(strokeColor)) {
            radius.setStroke(ScreenUtil.Calculate.dip2px(context, strokeWidth), Color.parseColor(strokeColor));
        }
        return radius;
    }

    /**
     * 应用背景样式
     * @param color 背景颜色，无效则透明
     * @param strokeWidth 描边宽度
     * @param strokeColor 描边颜色
     * @param cornerRadius 圆角
     */
    public static void applyBackground(Context context, View view, String color, int strokeWidth, String strokeColor, int cornerRadius) {
        // A new drawable is built on every call, so views never share one background instance.
        view.setBackground(createBackground(context, color, strokeWidth, strokeColor, cornerRadius));
    }
}
