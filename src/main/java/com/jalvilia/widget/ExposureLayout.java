/*
 * Passes this FrameLayout's attach, detach and window-visibility changes to one ExposureListener,
 * which is also registered as a pre-draw listener while the layout is attached. The listener holds
 * the callback, delay and visible-ratio settings. The properties here read and write through it,
 * so whichever accessor or lifecycle call comes first creates it.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.banner.ExposureListener;
import app.banner.ExposureListenerFactory;
import app.banner.ExposureCallback;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Calls its exposure callback once this layout has been shown on screen: at least showRatio of its
 * width and height visible, for timeLimit milliseconds when one is set.
 */
public class ExposureLayout extends FrameLayout {

    /**
     * LazyKt.lazy hands back the same instance on every getValue, so the listener removed on
     * detach is the one that was added on attach.
     */
    private final Lazy<ExposureListener> listener = LazyKt.lazy(new ExposureListenerFactory(this));

    private ExposureCallback exposureCallback;

    public ExposureLayout(Context context) {
        this(context, null);
    }

    public ExposureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExposureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ExposureCallback getExposureCallback() {
        return exposureCallback;
    }

    /**
     * Kept in a field as well, so getExposureCallback reads it back without touching the listener.
     */
    public void setExposureCallback(ExposureCallback exposureCallback) {
        this.exposureCallback = exposureCallback;
        listener.getValue().setExposureCallback(exposureCallback);
    }

    public int getTimeLimit() {
        return listener.getValue().getShowDelay();
    }

    public void setTimeLimit(int timeLimit) {
        listener.getValue().setShowDelay(timeLimit);
    }

    public float getShowRatio() {
        return listener.getValue().getVisibleRatio();
    }

    public void setShowRatio(float showRatio) {
        listener.getValue().setVisibleRatio(showRatio);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.getValue().setAttached(true);
        getViewTreeObserver().addOnPreDrawListener(listener.getValue());
    }

    /**
     * Marks the listener detached and stops its exposure before unregistering it, which mirrors
     * the registration in onAttachedToWindow.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        listener.getValue().setAttached(false);
        listener.getValue().stopExposure();
        getViewTreeObserver().removeOnPreDrawListener(listener.getValue());
    }

    /**
     * Any visibility other than VISIBLE, such as INVISIBLE or GONE, counts as hidden and stops the
     * exposure in progress.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        listener.getValue().setWindowVisible(visibility == View.VISIBLE);
        if (visibility != View.VISIBLE) {
            listener.getValue().stopExposure();
        }
    }
}
