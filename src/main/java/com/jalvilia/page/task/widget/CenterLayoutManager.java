/*
 * Makes smooth scrolls of a linear RecyclerView bring the target item to the middle of the list
 * rather than to an edge. smoothScrollToPosition starts a CenterSmoothScroller, and its
 * calculateDtToFit returns the distance from the item's center to a point derived from the box
 * edges.
 */
package com.jalvilia.page.task.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // The item's center is viewStart plus half its size, so a view from 100 to 200 has its
            // center at 150, which is subtracted from the helper's value built from the box edges.
            return androidx.appcompat.widget.IntArithmetic.divideDifferenceAndAdd(boxEnd, boxStart, 2, boxStart) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }
}
