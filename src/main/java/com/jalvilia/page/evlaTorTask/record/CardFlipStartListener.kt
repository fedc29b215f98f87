/*
 * When the flip animation starts, shows the opened face and makes the card unclickable until
 * CardFlipEndListener restores it, so taps during the flip are ignored.
 */
package com.jalvilia.page.evlaTorTask.record

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

class CardFlipStartListener(
    private val openLayout: RelativeLayout,
    private val card: FrameLayout
) :
    AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        openLayout.visibility = View.VISIBLE
        super.onAnimationStart(animation)
        card.isClickable = false
    }
}
