/*
 * On each frame of a ValueAnimator, passes the current animated float to one MagicalView method,
 * together with a leading false flag and eight values read from that view.
 */
package app.magical;

import android.animation.ValueAnimator;

import com.luck.picture.lib.magical.MagicalView;

public class MagicalUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MagicalView magicalView;

    public MagicalUpdateListener(MagicalView magicalView) {
        this.magicalView = magicalView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator that produces Float values, such as one built with
        // ofFloat; an int animator would throw ClassCastException.
        float dragProgress = (float) animation.getAnimatedValue();
        magicalView.ILL(
                false,
                dragProgress,
                magicalView.I11L,
                magicalView.LL1IL,
                magicalView.丨lL,
                magicalView.丨丨,
                magicalView.丨l丨,
                magicalView.L11丨丨丨1,
                magicalView.llliI,
                magicalView.丨丨LLlI1);
    }
}
