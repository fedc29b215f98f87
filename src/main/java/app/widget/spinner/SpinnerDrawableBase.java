/*
 * Base Drawable that holds the shared fill Paint, anti-aliased and opaque grey by default.
 * setAlpha and setColorFilter pass straight to that paint, and getOpacity always reports the
 * drawable as translucent.
 */
package app.widget.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class SpinnerDrawableBase extends Drawable {

    public Paint paint = new Paint();

    public SpinnerDrawableBase() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
