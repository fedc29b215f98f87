/*
 * Leading-margin span that indents a paragraph and draws a marker in the margin. A level of -1,
 * the no-argument default, draws a bullet in a 16-pixel margin. Any other level draws the number
 * followed by a period in a 20-pixel margin.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public class BulletLeadingMarginSpan implements LeadingMarginSpan {
    public final int level;

    public BulletLeadingMarginSpan() {
        this.level = -1;
    }

    public BulletLeadingMarginSpan(int level) {
        this.level = level;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return level != -1 ? 20 : 16;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        Spanned spanned = (Spanned) text;
        // drawLeadingMargin runs for every line of the paragraph, and this check limits the marker
        // to the first line.
        if (spanned.getSpanStart(this) == start) {
            // The paint style is saved and restored so text drawn later with the same paint keeps
            // its style.
            Paint.Style prevStyle = p.getStyle();
            p.setStyle(Paint.Style.FILL);
            if (level != -1) {
                c.drawText(level + ".", x + dir, baseline, p);
            } else {
                c.drawText("•", x + dir, baseline, p);
            }
            p.setStyle(prevStyle);
        }
    }
}
