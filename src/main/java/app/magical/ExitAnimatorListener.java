/*
 * Animator listener that ignores the Animator argument and forwards each animation end to a single
 * method on the MagicalView it was built with.
 */
package app.magical;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.picture.lib.magical.MagicalView;

public class ExitAnimatorListener extends AnimatorListenerAdapter {
    public final MagicalView magicalView;

    public ExitAnimatorListener(MagicalView magicalView) {
        this.magicalView = magicalView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        magicalView.I丨iL();
    }
}
