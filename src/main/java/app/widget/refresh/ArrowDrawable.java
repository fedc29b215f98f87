/*
 * Draws a filled downward arrow spanning the drawable's bounds with the paint inherited from
 * SpinnerDrawableBase, rebuilding the path only when the bounds size changes.
 */
package app.widget.refresh;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import app.widget.spinner.SpinnerDrawableBase;

/**
 * 箭头 下拉刷新的快速指示箭头
 */
public class ArrowDrawable extends SpinnerDrawableBase {

    public final Path path = new Path();

    /**
     * Size the cached path was built for; 0 until the first draw.
     */
    public int width = 0;
    public int height = 0;

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        final int w = bounds.width();
        final int h = bounds.height();
        if (width != w || height != h) {
            // Shaft width is 30/225 of the width, using integer division; w 225 gives 30, so hwSl
            // is about 21.2 and hhSl about 42.4, since 0.7071 is 1/sqrt 2.
            final int hwStroke = w * 30 / 225;
            final float hwSl = hwStroke * 0.7071067811865475f;
            final float hhSl = hwStroke / 0.7071067811865475f;
            path.reset();
            // The outline starts at the bottom tip, goes out to the left barb, up the shaft,
            // across the top and back down to the right barb.
            path.moveTo(w / 2f, h);
            path.lineTo(0, h / 2f);
            path.lineTo(hwSl, h / 2f - hwSl);
            path.lineTo(w / 2f - hwStroke / 2f, h - hhSl - hwStroke / 2f);
            path.lineTo(w / 2f - hwStroke / 2f, 0);
            path.lineTo(w / 2f + hwStroke / 2f, 0);
            path.lineTo(w / 2f + hwStroke / 2f, h - hhSl - hwStroke / 2f);
            path.lineTo(w - hwSl, h / 2f - hwSl);
            path.lineTo(w, h / 2f);
            path.close();
            width = w;
            height = h;
        }
        canvas.drawPath(path, paint);
    }
}
