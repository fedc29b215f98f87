package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.sign

/**
 * Wraps one scrollable child inside a ViewPager2, so the child scrolls first and the pager takes
 * over at the child's edge.
 */
class NestedScrollableHost : FrameLayout {
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }

    /**
     * Only the first child is checked. With no child, nothing can scroll and the pager keeps its
     * gestures.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            // Walks up the view tree to the nearest ViewPager2 ancestor. If there is none, no
            // handling happens.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }


    /**
     * Whether the child can scroll along the given orientation in the direction opposite to [delta].
     */
    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The sign is flipped because a finger moving by +delta scrolls content toward its start.
        // For example, delta = +12 checks direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation values.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }


    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // First get the parent view pager, and its orientation (scroll direction)
        val parentViewPager = this.parentViewPager
        if (parentViewPager != null) {
            val orientation = parentViewPager.orientation
            // If the child cannot scroll either way, nothing is disallowed and the pager behaves
            // normally.
            if (canChildScroll(orientation, -1f) || canChildScroll(orientation, 1f)) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = event.x
                        initialY = event.y
                        // Child is initially allowed to scroll, until it can't in the users scroll direction
                        parent.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val childOverScrollRight = event.x - initialX
                        val childOverScrollUp = event.y - initialY
                        val isViewPagerHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                        // Movement across the pager's axis counts only half
                        val scaledDx = abs(childOverScrollRight) * (if (isViewPagerHorizontal) 0.5f else 1f)
                        // Example with a horizontal pager: dx=20 and dy=12 give scaledDx=10 and
                        // scaledDy=12. The vertical movement wins, so the parent handles it.
                        val scaledDy = abs(childOverScrollUp) * (if (!isViewPagerHorizontal) 0.5f else 1f)

                        // Below the slop nothing changes, and the disallow set on ACTION_DOWN
                        // stays in force.
                        if (scaledDx > touchSlop || scaledDy > touchSlop) {
                            when {
                                // Gesture runs across the pager's orientation: let the parent handle it
                                isViewPagerHorizontal == (scaledDy > scaledDx) ->
                                    parent.requestDisallowInterceptTouchEvent(false)

                                // Disallow pager scroll, given the child has not yet met its bounds in the users scroll direction
                                canChildScroll(
                                    orientation,
                                    if (isViewPagerHorizontal) childOverScrollRight else childOverScrollUp
                                ) -> parent.requestDisallowInterceptTouchEvent(true)

                                // Child can no longer scroll, so give interception (ViewPager scroll) ability to the ViewPager
                                else -> parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }

        // This view never intercepts by itself. It only toggles the parent's permission to
        // intercept.
        return super.onInterceptTouchEvent(event)
    }


}
