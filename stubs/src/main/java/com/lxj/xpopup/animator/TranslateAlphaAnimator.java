// Stand-in for XPopup (com.lxj:xpopup, not served): slides and fades the content in from the right.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Ignores popupAnimation and always slides in from the right by the parent's width, or the
 * screen's; XPopup follows its direction.
 */
public class TranslateAlphaAnimator extends PopupAnimator {
    public TranslateAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    private float offset() {
        View parent = (View) targetView.getParent();
        return parent != null && parent.getWidth() > 0 ? parent.getWidth() : targetView.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void initAnimator() {
        targetView.setTranslationX(offset());
        targetView.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        targetView.animate().translationX(0f).alpha(1f).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().translationX(offset()).alpha(0f).setDuration(animationDuration).start();
    }
}
