/*
 * Loading spinner drawable: twelve capsule-shaped bars around the centre, each drawn with a higher
 * alpha than the last, rotated in 30-degree steps by a repeating ValueAnimator. draw rebuilds the
 * bar path only when the bounds size changes, and start and stop attach and detach this object as
 * the animator's update listener.
 */
package app.widget.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends SpinnerDrawableBase implements Animatable, ValueAnimator.AnimatorUpdateListener {

    /**
     * Size the spokes path was last built for; draw compares it with the current bounds to skip
     * rebuilding the path.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation = 0;
    public Path spokes = new Path();
    /**
     * Counts from 30 to 3600 over 10 seconds, which is ten full turns at 360 degrees per second.
     */
    public ValueAnimator animator = ValueAnimator.ofInt(30, 3600).setDuration(10000);

    public SpinnerDrawable() {
        // A null interpolator makes ValueAnimator interpolate linearly, so rotation advances at a
        // constant rate; a repeat count of -1 repeats without end.
        animator.setInterpolator(null);
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The bar radius is width/22, with a minimum of 1 pixel; for example, a width of 44 gives
        // a radius of 2.
        float spokeRadius = Math.max(width / 22f, 1);

        if (lastWidth != width || lastHeight != height) {
            spokes.reset();
            // One bar is a capsule of thickness 2r lying along the horizontal centre line at the
            // right edge. With width 44 and r 2, the cap centres sit at x 42 and 34 and the bar
            // spans x 32 to 44.
            spokes.addCircle(width - spokeRadius, height / 2f, spokeRadius, Path.Direction.CW);
            spokes.addRect(width - spokeRadius * 5, height / 2f - spokeRadius, width - spokeRadius, height / 2f + spokeRadius, Path.Direction.CW);
            spokes.addCircle(width - spokeRadius * 5, height / 2f, spokeRadius, Path.Direction.CW);

            lastWidth = width;
            lastHeight = height;
        }

        // Adjust the spokes positions
        canvas.save();
        // The animated rotation is applied first, and each loop pass then adds 30 degrees, so the
        // twelve bars cover the full 360 degrees.
        canvas.rotate(rotation, width / 2f, height / 2f);
        for (int i = 0; i < 12; i++) {
            // Alpha rises by 17 per spoke, starting at 85, capped at 255.
            paint.setAlpha(Math.min((i + 5) * 17, 255));
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(spokes, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void start() {
        // The guard keeps this object from being added as an update listener twice when start is
        // called repeatedly.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // Listeners are removed before cancel so no further rotation updates arrive; a later
            // start adds this listener again.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Integer division snaps the rotation to 30-degree steps, so the spinner ticks from bar to
        // bar; for example, an animated value of 1234 becomes 1230.
        rotation = ((Integer) valueAnimator.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }
}
