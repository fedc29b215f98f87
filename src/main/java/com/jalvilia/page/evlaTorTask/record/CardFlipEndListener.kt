/*
 * Completes a card flip when its animation ends: it hides the closed face, lets the card take
 * clicks again, marks the model as opened and asks the adapter to rebind.
 */
package com.jalvilia.page.evlaTorTask.record

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.WordCard

class CardFlipEndListener(
    private val noOpenLayout: RelativeLayout,
    private val card: FrameLayout,
    private val model: WordCard,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        noOpenLayout.visibility = View.GONE
        super.onAnimationEnd(animation)
        // Undoes the isClickable = false that CardFlipStartListener set when the flip began.
        card.isClickable = true
        // Status 1 makes the next bind derive mIsShowBack as true.
        model.cardStatus = 1
        // Rebinds the row at modelPosition + 1 so it picks up the new status.
        adapter.notifyItemChanged(holder.modelPosition + 1)
    }
}
