/*
 * Line-height span that resizes each line by moving its descent relative to its ascent, using
 * either a scale ratio or a fixed pixel height.
 */
package app.span;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public class CustomLineHeightSpan implements LineHeightSpan {
    public final Float ratio;
    public final Integer fixedHeight;

    public CustomLineHeightSpan(Float ratio) {
        this.ratio = ratio;
        this.fixedHeight = null;
    }

    public CustomLineHeightSpan(Integer fixedHeight) {
        this.fixedHeight = fixedHeight;
        this.ratio = null;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fontMetricsInt) {
        // Starts from the ascent-to-descent height, e.g. ascent -16 and descent 4 give 20. A ratio
        // of 1.3 truncates that to 26, while a fixed height replaces it outright.
        int desc = Math.abs(fontMetricsInt.descent - fontMetricsInt.ascent);
        if (ratio != null) {
            desc = (int) (desc * ratio);
        } else if (fixedHeight != null) {
            desc = fixedHeight;
        }
        fontMetricsInt.descent = fontMetricsInt.ascent + desc;
    }
}
