/*
 * Handles a tap on one answer choice. Rapid repeat taps on the same view id are dropped. The tap
 * only acts while the item is still clickable, the adapter has a listener and the user is logged
 * in. It then stores the tap time, clears and locks every choice, selects the tapped one and
 * redraws the list. Last, it launches the save request on the main dispatcher, and the result goes
 * to ResponseHandler.
 */
package com.jalvilia.page.read.view

import app.netcall.SaveChapterAnswerLambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.view.View
import app.page.callback.ResponseHandler
import com.jalvilia.net.request.SaveChapterQuestionAnswerReq
import com.jalvilia.net.response.AnswerItem
import com.jalvilia.util.LoginUtils
import com.belsavan.ad.utils.SPUtils
import app.utils.Utils

class AnswerClickListener(val adapter: AnswerAdapter, val item: AnswerItem) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (Utils.isRapidCallOfType(view.id)) {
            return
        }
        if (item.click) {
            val adapterListener = adapter.listener
            if (adapterListener != null) {
                // The adapter's listener is cast to AnswerViewListener. Its answerView supplies
                // the context, the shared item list and the ids for the request.
                val listener = adapterListener as AnswerViewListener
                if (LoginUtils.isLoggedIn(listener.answerView.context)) {
                    SPUtils.putLong("answer_time", System.currentTimeMillis())
                    val answerItems = listener.answerView.answerItems
                    // Clearing click on every item locks the whole question, so any later tap
                    // stops at the item.click check. Select is cleared first so that only the
                    // tapped choice ends up selected.
                    for (answerItem in answerItems) {
                        answerItem.select = false
                        answerItem.click = false
                    }
                    item.select = true
                    listener.answerView.adapter.notifyDataSetChanged()
                    // The book, chapter and question come from the view, and the answer fields come
                    // from the tapped item.
                    val req = SaveChapterQuestionAnswerReq(
                        listener.answerView.bookId,
                        listener.answerView.chapterId,
                        listener.answerView.chapterIndex,
                        item.answerId,
                        item.rightAnswer
                    )
                    CoroutineScope(Dispatchers.Main).launch { SaveChapterAnswerLambda(ResponseHandler(listener, 0), req).execute() }

                }
            }
        }
    }

}
