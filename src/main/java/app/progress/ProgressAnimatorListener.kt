/*
 * Feeds each Float value from a ValueAnimator into a CircularProgressBar, and ignores updates
 * whose value is not a Float.
 */
package app.progress

import android.animation.ValueAnimator
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class ProgressAnimatorListener(private val progressBar: CircularProgressBar) : ValueAnimator.AnimatorUpdateListener{

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        (valueAnimator.animatedValue as? Float)?.let {
            if (progressBar.indeterminateMode) {
                CircularProgressBar.ILil(progressBar, it)
            } else {
                progressBar.progress = it
            }

            if (progressBar.indeterminateMode) {
                // Scales 0–100 to degrees, so 25 gives 90, which is passed on as 360 or 180
                // depending on the Ilil check.
                val angle = (it * 360 / 100).toFloat()
                CircularProgressBar.I1I(progressBar, if (progressBar.Ilil(progressBar.LLL)) 270.0f + angle else 270.0f - angle)
            }
        }
    }
}
