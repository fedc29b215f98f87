/*
 * Smooth-scrolls a RecyclerView so that the center of the target item lines up with the center of
 * the visible area. For example, a child starting at 100 with a height of 200 has its middle at
 * 200. In a 1000-pixel container starting at 0, the center is 500. The distance is therefore -300,
 * and the child moves down to the center over a decelerating animation.
 */
package com.jalvilia.page.read.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class LinearCenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
        val layoutManager = layoutManager
        val helper: OrientationHelper? = when {
            layoutManager!!.canScrollVertically() -> {
                OrientationHelper.createVerticalHelper(layoutManager)
            }
            layoutManager!!.canScrollHorizontally() -> {
                OrientationHelper.createHorizontalHelper(layoutManager)
            }
            else -> {
                null
            }
        }
        val childStart = helper!!.getDecoratedStart(targetView)
        val childMeasurement = helper.getDecoratedMeasurement(targetView)

        val childMid = childStart + childMeasurement / 2

        val containerStart: Int
        val containerSize: Int
        // With clipToPadding, the center is taken within the padded area. Otherwise it is taken
        // from 0 to the helper's end, padding included.
        if (layoutManager!!.clipToPadding) {
            containerStart = helper.startAfterPadding
            containerSize = helper.totalSpace
        } else {
            containerStart = 0
            containerSize = helper.end
        }
        val containerCenter = containerStart + containerSize / 2
        val distance = childMid - containerCenter
        val time = calculateTimeForDeceleration(distance)
        if (time > 0) {
            when {
                // A manager that can scroll vertically is treated as vertical, even if it can also
                // scroll horizontally.
                layoutManager!!.canScrollVertically() -> {
                    action.update(0, distance, time, mDecelerateInterpolator)
                }
                else -> {
                    action.update(distance, 0, time, mDecelerateInterpolator)
                }
            }

        }
    }
}
