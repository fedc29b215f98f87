// Stand-in for XPopup (com.lxj:xpopup, not served): grows and fades the content in from its centre.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Ignores popupAnimation and always scales about the default centre pivot; XPopup picks the pivot
 * from it.
 */
public class ScaleAlphaAnimator extends PopupAnimator {
    public ScaleAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        targetView.setScaleX(0.9f);
        targetView.setScaleY(0.9f);
        targetView.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        targetView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().scaleX(0.9f).scaleY(0.9f).alpha(0f).setDuration(animationDuration).start();
    }
}
