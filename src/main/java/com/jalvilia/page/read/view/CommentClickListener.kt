/*
 * Handles a tap on a score choice in CommentView in the same way. Rapid repeats are dropped, and
 * only a still-clickable item with a listener and a logged-in user goes on. Every choice is then
 * cleared and locked, the tapped one is selected and the list redraws. A translate-score request
 * carrying the tapped item's score is then handed to TranslateScoreSaver.
 */
package com.jalvilia.page.read.view

import app.netcall.TranslateScoreSaver
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.view.View
import app.page.callback.RewardDialogCallback
import com.jalvilia.net.request.SaveNovelTranslateScoreReq
import com.jalvilia.net.response.AnswerItem
import com.jalvilia.util.LoginUtils
import app.utils.Utils

class CommentClickListener(val adapter: CommentAdapter, val item: AnswerItem) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (Utils.isRapidCallOfType(view.id)) {
            return
        }
        if (item.click) {
            val listener = adapter.listener
            if (listener != null) {
                val commentViewListener = listener as CommentViewListener
                if (LoginUtils.isLoggedIn(commentViewListener.commentView.context)) {
                    val answers = commentViewListener.commentView.answers
                    for (answerItem in answers) {
                        answerItem.select = false
                        answerItem.click = false
                    }
                    item.select = true
                    commentViewListener.commentView.adapter.notifyDataSetChanged()
                    // novelId and userId are asserted non-null, so CommentView.setData must have
                    // given both before a tap gets here. chapterId stays 0 if setData never ran.
                    val req = SaveNovelTranslateScoreReq(
                        commentViewListener.commentView.novelId!!,
                        commentViewListener.commentView.userId!!,
                        item.score,
                        commentViewListener.commentView.chapterId
                    )
                    // The save runs on the main thread (the request itself on IO), and its result
                    // is delivered through RewardDialogCallback.
                    CoroutineScope(Dispatchers.Main).launch(block = TranslateScoreSaver().saveScore(req, RewardDialogCallback(commentViewListener)))

                }
            }
        }
    }

}
