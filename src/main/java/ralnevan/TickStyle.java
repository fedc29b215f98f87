/*
 * Fills every setting with a fixed default at construction. Sizes are turned from dp into pixels
 * through the given context, and the text size is turned from sp using its scaled density.
 */
package ralnevan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import app.util.AnalyticsUtils;

/**
 * Default look for a RalneVan. Every field is public and mutable, so callers override values
 * after construction.
 */
public class TickStyle {

    /**
     * Radii, track height and padding hold pixel values once the constructor has converted them
     * from dp.
     */
    public int thumbRadius;
    public int tickRadius;
    public int trackHeight;
    public int inactiveColor;
    public int activeColor;
    public int thumbColor;
    public int tickTextColor;

    public boolean showTickLabels;

    /**
     * Pixel size derived in the constructor. Adding 0.5 before the int cast rounds to nearest: at
     * scaledDensity 2.625, 13 × 2.625 = 34.125, plus 0.5 is 34.625, cast to 34.
     */
    public int textSize;
    public int textColor;
    public int tickTextPadding;
    public int selectedTextColor;
    public Typeface typeface;
    public final Context context;

    public TickStyle(Context context) {
        this.context = context;
        // Each color is parsed into its own int, so overriding one field leaves the others
        // unchanged.
        inactiveColor = Color.parseColor("#D7D7D7");
        activeColor = Color.parseColor("#FF4081");
        thumbColor = Color.parseColor("#FF4081");
        tickTextColor = Color.parseColor("#FF4081");
        showTickLabels = true;
        textColor = Color.parseColor("#FF4081");
        typeface = Typeface.DEFAULT;

        tickRadius = AnalyticsUtils.dpToPx(context, 2f);
        trackHeight = AnalyticsUtils.dpToPx(context, 2f);
        thumbRadius = AnalyticsUtils.dpToPx(context, 10f);
        selectedTextColor = Color.parseColor("#FF4081");
        // 13sp converted to pixels
        textSize = (int) ((13 * context.getResources().getDisplayMetrics().scaledDensity) + 0.5f);
        tickTextPadding = AnalyticsUtils.dpToPx(context, 14f);
    }

}
