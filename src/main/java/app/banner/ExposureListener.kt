/*
 * Tracks whether a view is on screen by checking its visible rectangle before each draw, and fires
 * an ExposureCallback show event. onPreDraw chooses between startExposure and stopExposure, and
 * exposed holds the current state so each transition is handled once. With showDelay at zero, show
 * fires as soon as exposure starts. With a positive showDelay, it fires only when an exposure ends
 * after lasting longer than that many milliseconds.
 */
package app.banner

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class ExposureListener(val view: View) : ViewTreeObserver.OnPreDrawListener {
    var attached = false
    var enabled = true
    var exposed = false
    var showDelay = 0
    var visibleRatio = 0.0f
    var windowVisible = true
    val visibleRect = Rect()
    var exposureCallback: ExposureCallback? = null
    var visibleStartTime: Long = 0

    override fun onPreDraw(): Boolean {
        if (!view.getLocalVisibleRect(visibleRect) || !view.isShown) {
            stopExposure()
        } else if (visibleRatio > 0.0f) {
            // For example, with visibleRatio 0.5 and a view 200 by 300, the visible height must
            // exceed 100 and the visible width must exceed 150.
            if (Math.abs(visibleRect.bottom - visibleRect.top) > view.height * visibleRatio && Math.abs(visibleRect.right - visibleRect.left) > view.width * visibleRatio) {
                startExposure()
            } else {
                stopExposure()
            }
        } else {
            startExposure()
        }
        // Returning true lets the current draw go ahead.
        return true
    }

    fun startExposure() {
        if (attached && windowVisible && enabled && !exposed) {
            exposed = true
            visibleStartTime = System.currentTimeMillis()
            if (showDelay == 0) {
                exposureCallback?.show()
            }
        }
    }

    fun stopExposure() {
        // Exposure ends whenever the view is out of sight, detached, hidden or disabled.
        if (exposed) {
            exposed = false
            // showDelay is compared against the elapsed milliseconds.
            if (showDelay > 0 && System.currentTimeMillis() - visibleStartTime > showDelay) {
                exposureCallback?.show()
            }
        }
    }
}
