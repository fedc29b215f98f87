/*
 * Draws a horizontal track with tickCount evenly spaced tick dots and a round thumb, and moves the
 * thumb by touch. onSizeChanged fills tickPositions, the x-coordinates that the touch, notify and
 * draw code all read, so before the first layout the clamp, the nearest-tick search and drawing do
 * nothing. A touch moves thumbPosition through refreshThumbPosition, then notifyProgressChange
 * compares the nearest tick with selectedTick. On release, a ValueAnimator with a
 * ThumbAnimatorUpdateListener takes over.
 */
package com.jalvilia.widget.ralnevan;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ralnevan.RalneVanListener;
import ralnevan.ThumbAnimatorUpdateListener;
import ralnevan.TickLabel;
import ralnevan.TickStyle;

/**
 * A seek bar with evenly spaced ticks: the thumb follows the finger and, on release, slides to the
 * nearest tick, which the listener gets as the selected one.
 */
public class RalneVan extends View {
    /**
     * X-coordinate of the thumb's centre in view pixels, kept between the first and last tick by
     * refreshThumbPosition.
     */
    public float thumbPosition;
    /**
     * Thumb x before the latest touch step, saved on each DOWN or MOVE before the thumb moves.
     */
    public float lastThumbPosition;
    /**
     * Tick centres in view pixels, in ascending order; empty until onSizeChanged runs.
     */
    public float[] tickPositions = new float[0];
    /**
     * Read only in onSizeChanged, so a new count takes effect at the next size change.
     */
    public int tickCount = 2;
    public RalneVanListener listener;
    public final TickStyle style;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the last tick reported to the listener; -1 until the first report, so layout then
     * places the thumb on tick 0.
     */
    private int selectedTick = -1;

    public RalneVan(Context context) {
        this(context, null);
    }

    public RalneVan(Context context, AttributeSet attrs) {
        super(context, attrs);
        style = new TickStyle(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for the thumb's diameter plus vertical padding; resolveSize lets an exact
        // height win and caps the height at an at-most limit.
        int height = getPaddingTop() + getPaddingBottom() + style.thumbRadius * 2;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Ticks are inset by thumbRadius so the thumb stays inside the padding; for example, width
        // 200, no padding and radius 20 give start 20 and track 160.
        float start = getPaddingLeft() + style.thumbRadius;
        float track = w - getPaddingRight() - style.thumbRadius - start;
        tickPositions = new float[tickCount];
        for (int i = 0; i < tickCount; i++) {
            // Dividing by tickCount - 1 puts the last tick at start + track, so 3 ticks land at
            // 20, 100 and 180; max(1, …) keeps a single tick from dividing by zero and leaves it
            // at start.
            tickPositions[i] = start + track * i / Math.max(1, tickCount - 1);
        }
        // Puts the thumb back on the selected tick after a resize, or on tick 0 if none has been
        // reported yet.
        thumbPosition = tickPositions[Math.max(0, selectedTick)];
        lastThumbPosition = thumbPosition;
    }

    /** Keeps the thumb between the first and the last tick. */
    public void refreshThumbPosition(float position) {
        if (tickPositions.length == 0) return;
        // With ticks from 20 to 180, x 5 becomes 20 and x 250 becomes 180.
        thumbPosition = Math.max(tickPositions[0], Math.min(tickPositions[tickPositions.length - 1], position));
    }

    /** Tells the listener when the tick nearest the thumb changes. */
    public static void notifyProgressChange(RalneVan seekBar, boolean fromUser) {
        int nearest = seekBar.nearestTick(seekBar.thumbPosition);
        // Reports only changes, so dragging inside one tick's zone notifies once; selectedTick is
        // updated even when no listener is set.
        if (nearest < 0 || nearest == seekBar.selectedTick) return;
        seekBar.selectedTick = nearest;
        if (seekBar.listener != null) {
            TickLabel label = new TickLabel(seekBar);
            label.position = nearest;
            seekBar.listener.onTickSelected(label);
        }
    }

    private int nearestTick(float position) {
        int nearest = -1;
        for (int i = 0; i < tickPositions.length; i++) {
            // The strict < keeps the earlier tick on a tie: with ticks at 40 and 60, position 50
            // picks index 0.
            if (nearest < 0 || Math.abs(tickPositions[i] - position) < Math.abs(tickPositions[nearest] - position)) {
                nearest = i;
            }
        }
        return nearest;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTrackingTouch(this);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                // DOWN also reaches this point, so a tap moves the thumb straight to the finger.
                lastThumbPosition = thumbPosition;
                refreshThumbPosition(event.getX());
                notifyProgressChange(this, true);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example: with the thumb at 130 and ticks at 100 and 180, the nearest tick is at
                // 100, so the animator runs from 0 to 30.
                int tick = nearestTick(thumbPosition);
                if (tick >= 0) {
                    // The animated value is the distance still to go to the tick.
                    ValueAnimator animator = ValueAnimator.ofFloat(0f, Math.abs(tickPositions[tick] - thumbPosition));
                    // The listener receives the view, the release position and the target tick's
                    // index.
                    animator.addUpdateListener(new ThumbAnimatorUpdateListener(this, thumbPosition, tick));
                    animator.start();
                }
                // Runs as soon as the animation starts, before the slide has finished, and also
                // when no tick exists.
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
        }
        // Other actions, such as a second pointer, go to View's default handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        if (tickPositions.length == 0) return;
        paint.setStrokeWidth(style.trackHeight);
        paint.setColor(style.inactiveColor);
        // The inactive track spans the whole tick range, and the active part from tick 0 to the
        // thumb is drawn over it.
        canvas.drawLine(tickPositions[0], y, tickPositions[tickPositions.length - 1], y, paint);
        paint.setColor(style.activeColor);
        canvas.drawLine(tickPositions[0], y, thumbPosition, y, paint);
        for (float tick : tickPositions) {
            // Ticks at or left of the thumb take the active colour.
            paint.setColor(tick <= thumbPosition ? style.activeColor : style.inactiveColor);
            canvas.drawCircle(tick, y, style.tickRadius, paint);
        }
        paint.setColor(style.thumbColor);
        // Drawn last so the thumb covers the track and ticks beneath it.
        canvas.drawCircle(thumbPosition, y, style.thumbRadius, paint);
    }
}
