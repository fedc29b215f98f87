/*
 * Small string helpers for building CSS: a class selector and an rgba() color value.
 */
package app.render;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import util.StringFormat;

public final class TextHelper {
    // CSS selector matching elements of the given class and all their descendants.
    public static String wrapText(String text) {
        int capacity = androidx.emoji2.text.flatbuffer.StringBuilderHelper.lengthPlus(text,
                androidx.emoji2.text.flatbuffer.StringBuilderHelper.lengthPlus(text, 5));
        StringBuilder stringBuilder = new StringBuilder(capacity);
        // For "cue" this yields ".cue,.cue *".
        stringBuilder.append('.').append(text);
        stringBuilder.append(",.").append(text).append(" *");
        return stringBuilder.toString();
    }

    public static String toRgbaString(@ColorInt int color) {
        // Alpha is scaled to 0..1 with three decimals, so color 0x80FF0000 gives
        // rgba(255,0,0,0.502).
        return StringFormat.format("rgba(%d,%d,%d,%.3f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                (double) Color.alpha(color) / 255);
    }
}
