// Stand-in for the badge library's badge view (the q.rorbin badge view is not served): a red dot or
// count drawn over the top right corner of the view it is bound to.
package badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class BadgeView extends Drawable implements InviteListener {
    private final float density;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    private float offsetX;
    private float offsetY;

    public BadgeView(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        fill.setColor(0xFFE53935);
        text.setColor(0xFFFFFFFF);
        text.setTextSize(10 * density);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public BadgeView bindTarget(View target) {
        target.getOverlay().add(this);
        setBounds(0, 0, target.getWidth(), target.getHeight());
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> setBounds(0, 0, r - l, b - t));
        return this;
    }

    /** Distance of the badge from the target's top right corner, in dp when isDpValue. */
    public BadgeView setGravityOffset(float x, float y, boolean isDpValue) {
        offsetX = isDpValue ? x * density : x;
        offsetY = isDpValue ? y * density : y;
        invalidateSelf();
        return this;
    }

    /** A count above 0 shows the count, below 0 a dot, 0 hides the badge. */
    public BadgeView setBadgeNumber(int number) {
        this.number = number;
        invalidateSelf();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (number == 0) {
            return;
        }
        Rect b = getBounds();
        float radius = (number < 0 ? 4 : 8) * density;
        float cx = b.right - offsetX - radius;
        float cy = b.top + offsetY + radius;
        canvas.drawCircle(cx, cy, radius, fill);
        if (number > 0) {
            String label = number > 99 ? "99+" : String.valueOf(number);
            canvas.drawText(label, cx, cy - (text.descent() + text.ascent()) / 2, text);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
        text.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fill.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
