/*
 * Smooth scroller that returns -1, LinearSmoothScroller's SNAP_TO_START, on both axes, so the
 * target item lines up with the list's start edge.
 */
package com.jalvilia.page.task.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    // 构造函数需要传入一个Context
    public TopSmoothScroller(Context context) {
        super(context);
    }

    /**
     * @return snap preference 返回-1代表取上 返回1代表取下
     */
    @Override
    public int getVerticalSnapPreference() {

        return -1;
    }

    @Override
    public int getHorizontalSnapPreference() {
        return -1;
    }
}
