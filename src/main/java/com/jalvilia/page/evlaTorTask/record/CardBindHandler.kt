/*
 * Sets up each bound WordCard row as a flippable card. The back-face flag comes from cardStatus,
 * and two animator sets are inflated from anim_right_out and anim_left_in. The first set gets
 * CardFlipStartListener and the second gets CardFlipEndListener. Both sets then go, with the two
 * face layouts, to a CardFlipListener that becomes the card's click handler.
 */
package com.jalvilia.page.evlaTorTask.record

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.listeners.CardFlipListener
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.WordCard
import kotlin.jvm.internal.Ref

class CardBindHandler(private val adapter: BindingAdapter) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Rows whose model is not a WordCard are skipped, and no listeners are set on them.
        val model = holder.getModel() as? WordCard ?: return

        val openLayout = holder.findView<RelativeLayout>(R.id.rl_collect_card_open)
        val noOpenLayout = holder.findView<RelativeLayout>(R.id.rl_collect_card_no_open)
        val card = holder.findView<FrameLayout>(R.id.fl_card)

        // Any nonzero status counts as flipped: a status of 0 gives false, and 1 gives true.
        model.mIsShowBack = model.cardStatus != 0

        // Fresh animator sets are inflated on every bind, so each row's listeners hold only that
        // row's views and model.
        val set: AnimatorSet =
            AnimatorInflater.loadAnimator(holder.context, R.anim.anim_right_out) as AnimatorSet
        val set2: AnimatorSet =
            AnimatorInflater.loadAnimator(holder.context, R.anim.anim_left_in) as AnimatorSet

        set.addListener(CardFlipStartListener(openLayout, card))
        set2.addListener(CardFlipEndListener(noOpenLayout, card, model, adapter, holder))

        // Kind 1 reads both faces from holders, and also reports the flip to the server.
        val back = Ref.ObjectRef<Any>().apply { element = noOpenLayout }
        val front = Ref.ObjectRef<Any>().apply { element = openLayout }
        card.setOnClickListener(
            CardFlipListener(
                model,
                set, back,
                set2, front, 1
            )
        )

    }

}
