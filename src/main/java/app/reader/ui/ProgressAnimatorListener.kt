/*
 * Runs on each animation frame. The animated value must be a Float, and it is kept in lastOffset
 * before being shown on the bar.
 */
package app.reader.ui

import android.animation.ValueAnimator
import com.jalvilia.page.read.ReadActivity

/**
 * Copies the animated value into the reader's progress bar.
 */
class ProgressAnimatorListener(private val activity: ReadActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val f = valueAnimator.getAnimatedValue() as Float
        activity.lastOffset = f
        activity.binding.circularProgressBar.progress = (activity.lastOffset)
    }
}
