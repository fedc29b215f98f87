/*
 * Click handler that flips a word card by running two animator sets on its two faces, in one of
 * two modes chosen by contentVer. In mode 0 it only animates. In any other mode it also sends a
 * single-card turn request on the main dispatcher and routes the result to a callback bound to the
 * card. In both modes mIsShowBack gates the flip, so each card turns only once.
 */
package app.listeners

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.animation.AnimatorSet
import android.view.View
import android.widget.RelativeLayout
import com.jalvilia.net.request.CardOverTurnRequest
import com.jalvilia.net.response.WordCard
import com.jalvilia.page.evlaTorTask.record.OpenCardCallback
import kotlin.jvm.internal.Ref
import app.netcall.RequestResultCallback
import app.netcall.CardOverTurnCoroutine

class CardFlipListener(
    private val context: WordCard,
    private val second: AnimatorSet,
    private val first: Any,
    private val v: AnimatorSet,
    private val kind: Any,
    private val contentVer: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Mode 0 expects first and kind to be RelativeLayouts, and it sends no server request.
        if (contentVer == 0) {
            val card = context
            val set = second
            val layout = first as RelativeLayout
            val anim = v
            val layout1 = kind as RelativeLayout
            if (!card.mIsShowBack) {
                set.setTarget(layout)
                anim.setTarget(layout1)
                set.start()
                anim.start()
                card.mIsShowBack = true
                return
            }
            return
        }

        val card = context
        val set = second
        // Other modes receive the targets wrapped in Ref.ObjectRef, and element is read at click
        // time, so the views stored there last are the ones animated.
        val target = first as Ref.ObjectRef<Any>
        val anim = v
        val anim2 = kind as Ref.ObjectRef<Any>
        if (!card.mIsShowBack) {
            set.setTarget(target.element)
            anim.setTarget(anim2.element)
            set.start()
            anim.start()
            card.mIsShowBack = true
            val taskId = card.taskId
            val cardId = card.taskCardId
            val request = CardOverTurnRequest(taskId, "single", cardId)
            val callback = RequestResultCallback(OpenCardCallback(card)::onResult)
            val dispatcher = CoroutineScope(Dispatchers.Main)
            dispatcher.launch(block = CardOverTurnCoroutine(callback, request))
        }
    }
}
