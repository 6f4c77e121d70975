/*
 * Input filter that accepts an edit only when the resulting text is empty, is a number within
 * min..max, or is a whole number below min that more digits could bring into range.
 */
package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets into a text field only what keeps it a number between min and max.
 */
public class NumberRangeFilter implements InputFilter {
    private final float min;
    private final float max;

    public NumberRangeFilter(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the field's text as it would read after the edit. Returning null keeps the edit,
        // and returning "" drops it.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            float value = Float.parseFloat(result);
            return value >= min && value <= max || value < min && canGrowIntoRange(result) ? null : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Example: with min 10, max 50 and the text "3", the first step gives 30..39, which overlaps
     * the range, so the result is true.
     */
    private boolean canGrowIntoRange(String text) {
        if (text.contains(".") || text.startsWith("-")) {
            return false;
        }
        float low = Float.parseFloat(text);
        float high = low;
        while (low <= max) {
            low = low * 10;
            high = high * 10 + 9;
            if (high >= min && low <= max) {
                return true;
            }
        }
        return false;
    }
}
