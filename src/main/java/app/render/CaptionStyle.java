/*
 * Immutable bundle of caption colors, edge type and an optional typeface.
 */
package app.render;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

public final class CaptionStyle {
    /**
     * Default style: white text on a black background, edge type 0 (none of the edge effects
     * CueDrawer draws), edge color 0, white window, no typeface.
     */
    public static final CaptionStyle DEFAULT = new CaptionStyle(Color.WHITE, Color.BLACK, 0, 0, Color.WHITE, null);
    public final int foregroundColor;
    public final int backgroundColor;
    public final int edgeColor;
    public final int windowColor;
    public final int edgeType;
    @Nullable
    public final Typeface typeface;

    /**
     * The arguments put edgeType before edgeColor, unlike the field order, so positional calls
     * must follow this order.
     */
    public CaptionStyle(int foregroundColor, int backgroundColor, int edgeType, int edgeColor, int windowColor, @Nullable Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.windowColor = windowColor;
        this.typeface = typeface;
    }
}
