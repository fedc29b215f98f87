/*
 * Interpolates between two ARGB colors in HSV space, moving hue the shorter way around the colour
 * wheel and blending alpha linearly. The three float arrays are scratch buffers overwritten on
 * every call, and evaluate unboxes the animator's values before delegating to interpolate.
 */
package app.ui.tab;

import android.animation.TypeEvaluator;
import android.graphics.Color;

import androidx.appcompat.graphics.drawable.FloatArithmetic;

import org.jetbrains.annotations.NotNull;

public final class HsvColorEvaluator implements TypeEvaluator {
    public @NotNull float[] startHsv = new float[3];
    public @NotNull float[] endHsv = new float[3];
    public @NotNull float[] resultHsv = new float[3];

    public @NotNull Integer interpolate(float fraction, int startColor, int endColor) {
        Color.colorToHSV(startColor, startHsv);
        Color.colorToHSV(endColor, endHsv);

        // Shift the end hue by 360 so the hue gap stays within 180 degrees: start 350 and end 10
        // give a gap of -340, so end becomes 370 and the hue travels 20 degrees instead of 340.
        if ((endHsv[0] - startHsv[0]) > 180.0f) {
            endHsv[0] = endHsv[0] - 360.0f;
        } else if ((endHsv[0] - startHsv[0]) < -180.0f) {
            endHsv[0] = endHsv[0] + 360.0f;
        }

        resultHsv[0] = FloatArithmetic.multiplyDifferenceAndAdd(endHsv[0], startHsv[0], fraction, startHsv[0]);
        // A shifted end hue can push the result past 360 or below 0, so wrap it back into the
        // wheel's range.
        if (resultHsv[0] > 360.0f) {
            resultHsv[0] = resultHsv[0] - 360.0f;
        } else if (resultHsv[0] < 0.0f) {
            resultHsv[0] = resultHsv[0] + 360.0f;
        }

        resultHsv[1] = FloatArithmetic.multiplyDifferenceAndAdd(endHsv[1], startHsv[1], fraction, startHsv[1]);
        resultHsv[2] = FloatArithmetic.multiplyDifferenceAndAdd(endHsv[2], startHsv[2], fraction, startHsv[2]);

        // The unsigned shift yields alpha as 0 to 255; a signed shift would turn alpha above 127
        // negative.
        int startAlpha = startColor >>> 24;
        int endAlpha = endColor >>> 24;
        int alpha = (int) ((endAlpha - startAlpha) * fraction + startAlpha);

        return Color.HSVToColor(alpha, resultHsv);
    }

    @Override
    public Object evaluate(float fraction, Object start, Object end) {
        // Start and end arrive boxed, for example as Integer colours from an animator.
        return interpolate(fraction, ((Number) start).intValue(), ((Number) end).intValue());
    }
}
