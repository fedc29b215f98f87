/*
 * Makes a LinearLayoutManager's smoothScrollToPosition bring the target item to the start edge
 * (top or left) instead of the nearest edge. The four-argument constructor is the one used when
 * the manager is declared in XML.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class TopLayoutManager extends LinearLayoutManager {

    public TopLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built on each call, and startSmoothScroll stops any scroll still
        // running.
        TopSmoothScroller2 topSmoothScroller2 = new TopSmoothScroller2(recyclerView.getContext());
        topSmoothScroller2.setTargetPosition(position);
        startSmoothScroll(topSmoothScroller2);
    }


    /**
     * 滚动时将目标项对齐到起始位置（顶部/左侧）
     */
    public static class TopSmoothScroller2 extends LinearSmoothScroller {
        public TopSmoothScroller2(Context context) {
            super(context);
        }

        @Override
        public int getHorizontalSnapPreference() {
            // -1 is LinearSmoothScroller.SNAP_TO_START, so the child's left edge lines up with the
            // parent's left edge.
            return -1;
        }

        @Override
        public int getVerticalSnapPreference() {
            // Same start snapping on the vertical axis, putting the target at the top.
            return -1;
        }

    }
}
