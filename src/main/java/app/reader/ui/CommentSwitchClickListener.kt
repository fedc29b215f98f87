package app.reader.ui

import android.view.View
import app.netcall.Callbacks
import app.utils.ClickGuard
import com.google.android.play.integrity.internal.iIu4e28LLL1_2
import com.jalvilia.lite.R
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.entity.BookReviewSwitchRequest
import coroutines.CoroutineLauncher
import coroutines.DispatcherProvider2
import scheduling.SharedScheduler

class CommentSwitchClickListener(
    val readActivity: ReadActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Repeated taps on the same view id in quick succession are dropped.
        if (ClickGuard.Utils.isRapidCallOfType(view.id)) {
            return
        }

        try {
            val chapterIndex = ReadActivity.currentChapterIndex2
            // The current chapter's switch decides the new value: 1 becomes 0, and any other value
            // becomes 1.
            var commentSwitch = readActivity.chapterList[chapterIndex].commentSwitch

            if (commentSwitch == 1) {
                commentSwitch = 0
                iIu4e28LLL1_2.lI丨lii(readActivity, readActivity.getString(R.string.hidden_comment))
            } else {
                commentSwitch = 1
                iIu4e28LLL1_2.lI丨lii(readActivity, readActivity.getString(R.string.displayed_comment))
            }

            // The request is sent only when novelBean is non-null, but the local switch changes
            // either way. The callback ignores the result, so a failed request leaves the local
            // change in place.
            readActivity.novelBean?.let { novel ->
                val req = BookReviewSwitchRequest(novel.novelId, commentSwitch)
                val call = Callbacks.BookReviewSwitchCall(
                    CommentSwitchCallback(),
                    req
                )
                CoroutineLauncher.launch(
                    DispatcherProvider2.get(SharedScheduler.instance),
                    block = call
                )
            }

            // The same value is written to every chapter, not just the current one.
            readActivity.chapterList.forEach {
                it.commentSwitch = commentSwitch
            }

            readActivity.updateChapterIcons(ReadActivity.currentChapterIndex2)
            readActivity.verticalAdapter?.notifyDataSetChanged()
            readActivity.bookPageAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class CommentSwitchCallback : Callbacks.ResultCallback<Any?> {
        override fun onResult(result: Any?) {
        }
    }
}
