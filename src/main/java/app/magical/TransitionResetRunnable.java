/*
 * Animates the MagicalView's image view back to its stored size and position. A 250 ms transition
 * that combines bounds, transform and image-matrix changes is started on the image's parent. The
 * code then clears the translation and applies the stored width, height, top and left margin
 * through the view's layout editor, and the transition animates between the two layouts.
 */
package app.magical;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.ViewGroup;

import com.luck.picture.lib.magical.MagicalView;

public class TransitionResetRunnable implements Runnable {
    public final MagicalView magicalView;

    public TransitionResetRunnable(MagicalView magicalView) {
        this.magicalView = magicalView;
    }

    @Override
    public void run() {
        Transition transition = new TransitionSet()
                .setDuration(250L)
                .addTransition(new ChangeBounds())
                .addTransition(new ChangeTransform())
                .addTransition(new ChangeImageTransform());
        ViewGroup rootView = (ViewGroup) magicalView.丨iI丨丨LLl.getParent();
        // This must run before the property changes below, because it records the current state
        // and animates toward the next layout.
        TransitionManager.beginDelayedTransition(rootView, transition);
        magicalView.ILil(true);
        magicalView.丨iI丨丨LLl.setTranslationX(0);
        magicalView.丨iI丨丨LLl.setTranslationY(0);
        magicalView.LI丨丨l丨l.setWidth(magicalView.丨l丨);
        magicalView.LI丨丨l丨l.setHeight(magicalView.llliI);
        magicalView.LI丨丨l丨l.setTopMargin(magicalView.I11L);
        magicalView.LI丨丨l丨l.setLeftMargin(magicalView.丨lL);
        magicalView.I1I(true);
    }
}
