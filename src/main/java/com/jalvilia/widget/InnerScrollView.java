/*
 * ScrollView for nesting inside outer scroll views: once a drag is at least as vertical as
 * horizontal, it asks its ancestors not to intercept. At the top or bottom edge it releases that
 * hold so the outer view can take over. ACTION_DOWN records the start point and scroll range that
 * later moves read, and UP or CANCEL ends the gesture.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

public class InnerScrollView extends ScrollView {

    /**
     * Child height minus own height, refreshed on each ACTION_DOWN; -1 when there is no child.
     */
    public int maxScrollY = -1;

    public float downX = 0;

    public float downY = 0;

    public boolean intercepting = false;

    public InnerScrollView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    private int getMaxY() {
        if(getChildCount() > 0) {
            return getChildAt(0).getMeasuredHeight() - getHeight();
        } else {
            return -1;
        }
    }

    public final void disallowParentIntercept(ViewParent parent) {
        ViewParent grandParent = parent.getParent();
        if(grandParent == null) {
            return;
        }
        if(grandParent instanceof ScrollView) {
            grandParent.requestDisallowInterceptTouchEvent(true);
        }
        disallowParentIntercept(grandParent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                maxScrollY = getMaxY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX() - downX;
                float moveY = ev.getY() - downY;
                // Ties count as vertical, so a 10 by 10 px move claims the gesture; the
                // intercepting flag limits the request to once per gesture.
                if(!intercepting && Math.abs(moveY) >= Math.abs(moveX)) {
                    ViewParent parent = getParent();
                    if(parent != null) {
                        if(parent instanceof ScrollView) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        disallowParentIntercept(parent);
                    }
                    intercepting = true;
                }
                if(intercepting) {
                    // For example, at scroll 0 and dragging down, the parent may intercept again
                    // and scroll the outer view.
                    if((getScrollY() <= 0 && moveY > 0) || (getScrollY() >= maxScrollY && moveY < 0)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                intercepting = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                intercepting = false;
                break;
        }
        // Touch handling itself is unchanged; every event still reaches ScrollView's own dispatch.
        return super.dispatchTouchEvent(ev);
    }
}
