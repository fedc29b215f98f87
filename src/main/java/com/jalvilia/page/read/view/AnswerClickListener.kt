package com.jalvilia.page.read.view

import android.view.View
import callback.AnswerCallback
import com.jalvilia.net.request.SaveChapterQuestionAnswerReq
import com.jalvilia.net.response.AnswerItem
import com.jalvilia.util.LoginUtils
import com.belsavan.ad.utils.SPUtils
import coroutine.CoroutineLauncher
import coroutine.DispatcherProvider2
import dispatcher.DispatcherHolder
import netcall.SaveChapterAnswerCoroutineTask
import utils.ClickUtils

/**
 * Handles a tap on one answer to a chapter question and saves it.
 */
class AnswerClickListener(val adapter: AnswerAdapter, val item: AnswerItem) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (ClickUtils.isRapidCallOfType(view.id)) {
            return
        }
        if (item.click) {
            val adapterListener = adapter.listener
            if (adapterListener != null) {
                // The adapter's listener must be an AnswerViewListener, or the cast throws.
                val listener = adapterListener as AnswerViewListener
                if (LoginUtils.isLoggedIn(listener.answerView.context)) {
                    // The tap time is stored before the request is sent, so it is recorded even if
                    // the save fails.
                    SPUtils.putLong("answer_time", System.currentTimeMillis())
                    val answerItems = listener.answerView.answerItems
                    // Locks every option, so only one answer can be given per item set.
                    for (answerItem in answerItems) {
                        answerItem.select = false
                        answerItem.click = false
                    }
                    item.select = true
                    listener.answerView.adapter.notifyDataSetChanged()
                    // The chapter, book and index come from the view, and the answer fields come
                    // from the tapped item.
                    val req = SaveChapterQuestionAnswerReq(
                        listener.answerView.chapterId,
                        listener.answerView.bookId,
                        listener.answerView.chapterIndex,
                        item.answerId,
                        item.rightAnswer
                    )
                    CoroutineLauncher.launch(
                        DispatcherProvider2.provide(DispatcherHolder.io),
                        null,
                        null,
                        SaveChapterAnswerCoroutineTask(AnswerCallback(listener, 0), req, null),
                        3,
                        null
                    )

                }
            }
        }
    }

}
