/*
 * After the normal measure the height is set from the measured width, ignoring the height the
 * parent asked for, and the image is centre-cropped to fill that box.
 */
package uni.UNIDF2211E.ui.widget.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A book cover: as high as 4/3 of its width, cropped to fill. */
public class CoverImageView extends AppCompatImageView {
    public CoverImageView(Context context) {
        this(context, null);
    }

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Integer maths drops the fraction: width 300 gives 400, width 100 gives 133.
        setMeasuredDimension(width, width * 4 / 3);
    }
}
