/*
 * Drives a tab switch animation: on each frame before completion it syncs the two tabs' visuals,
 * scrolls the strip toward centering endTab, moves the indicator between the two positions and
 * redraws.
 */
package app.ui.tab

import android.animation.ValueAnimator
import android.view.View
import github.xuqk.kdtablayout.KDTabLayout

class TabIndicatorUpdater(
    @JvmField val tabLayout: KDTabLayout,
    @JvmField val startTab: View,
    @JvmField val endTab: View,
    @JvmField val startX: Int,
    @JvmField val fromPosition: Int,
    @JvmField val toPosition: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        // The final frame, at fraction 1, changes nothing here.
        if (fraction < 1f) {
            tabLayout.syncTabScrollState(startTab, endTab, fraction)
            // endX is the distance still to scroll, so startX 100 and a centered target of 300
            // give 200.
            val endX = tabLayout.getTabScrollXInCenter(endTab) - startX
            // Linear interpolation: with that distance of 200, fraction 0.25 scrolls to 150.
            val currentX = startX + (endX * fraction).toInt()
            tabLayout.scrollTo(currentX)

            val progress = animation.animatedFraction
            tabLayout.indicator?.onTabScrolled(fromPosition, toPosition, progress)

            tabLayout.invalidate()
        }
    }
}
