/*
 * Animator listener that, when an animation ends, reads the exit callback stored on the given
 * MagicalView and tells it the animation has finished.
 */
package app.magical;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.picture.lib.magical.MagicalView;

import callback.ExitCallbackImpl;

public class CallbackAnimatorListener extends AnimatorListenerAdapter {
    public final MagicalView magicalView;

    public CallbackAnimatorListener(MagicalView magicalView) {
        this.magicalView = magicalView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ExitCallback callback = magicalView.IIi丨丨I;
        // Null means no callback is registered, so the end is ignored; a set callback must be an
        // ExitCallbackImpl, or the cast throws ClassCastException.
        if (callback != null) {
            ((ExitCallbackImpl) callback).onAnimationEnded();
        }
    }
}
