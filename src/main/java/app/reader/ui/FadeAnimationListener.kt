/*
 * Shows the activity's animationPointText while an animation runs and makes it INVISIBLE, keeping
 * its layout space, when the animation ends; repeats change nothing.
 */
package app.reader.ui

import android.view.View
import android.view.animation.Animation
import com.jalvilia.page.read.ReadActivity

class FadeAnimationListener(
    val activity: ReadActivity
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        activity.binding
            .animationPointText
            .setVisibility(View.VISIBLE)
    }

    override fun onAnimationEnd(animation: Animation?) {
        activity.binding
            .animationPointText
            .setVisibility(View.INVISIBLE)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
