/*
 * Click handler that flips a word card to its back and tells the server. A tap works only on an
 * unflipped card that is the adapter's current item. It points the two animator sets at the two
 * layouts, starts them and marks the card as flipped. It then launches a single-card turn request
 * on the main dispatcher, whose result goes to a callback bound to this card.
 */
package app.listeners

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.jalvilia.adapter.EvlaTorTaskAdapter
import com.jalvilia.net.request.CardOverTurnRequest
import com.jalvilia.net.response.WordCard
import app.netcall.RequestResultCallback
import app.netcall.CardOverTurnCoroutine
import com.jalvilia.page.evlaTorTask.record.OpenCardCallback

class CardFlipClickListener(
    private val card: EvlaTorTaskAdapter,
    private val content: WordCard,
    private val first: EvlaTorTaskAdapter.CardViewHolder,
    private val context: AnimatorSet,
    private val second: RelativeLayout,
    private val kind: AnimatorSet,
    private val view: RelativeLayout,
    private val adapter: Context
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only the card at the adapter's current position can be turned over, and only once
        if (!content.mIsShowBack && card.currentIndex == first.adapterPosition) {
            context.setTarget(second)
            kind.setTarget(view)
            context.start()
            kind.start()
            // The flag is set before the request goes out, so a repeat tap fails the check above
            // and cannot send a second turn request.
            content.mIsShowBack = true
            val request = CardOverTurnRequest(content.taskId, "single", content.taskCardId)
            val callback = RequestResultCallback(OpenCardCallback(content)::onResult)
            val dispatcher = CoroutineScope(Dispatchers.Main)
            dispatcher.launch(block = CardOverTurnCoroutine(callback, request))
        }
    }
}
