/*
 * Toggles whether comments are shown for the whole book. A click is ignored when it repeats too
 * quickly for the same view id. Otherwise the current chapter's commentSwitch is flipped with a
 * toast, sent to the server on a Default coroutine when a novel is loaded, and copied to every
 * chapter. Finally the chapter icons and both page adapters are refreshed.
 */
package app.reader.ui

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.view.View
import app.netcall.BookReviewSwitchCall
import app.netcall.ResultCallback
import app.utils.Utils
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.lite.R
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.entity.BookReviewSwitchRequest

class CommentSwitchClickListener(
    val readActivity: ReadActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Utils.isRapidCallOfType(view.id)) {
            return
        }

        try {
            val chapterIndex = ReadActivity.currentChapterIndex2
            var commentSwitch = readActivity.chapterList[chapterIndex].commentSwitch

            // Only the value 1 turns comments off; any other value, such as 0, turns them on.
            if (commentSwitch == 1) {
                commentSwitch = 0
                ToastHelper.showLong(readActivity, readActivity.getString(R.string.hidden_comment))
            } else {
                commentSwitch = 1
                ToastHelper.showLong(readActivity, readActivity.getString(R.string.displayed_comment))
            }

            readActivity.novelBean?.let { novel ->
                val req = BookReviewSwitchRequest(novel.novelId, commentSwitch)
                val call = BookReviewSwitchCall(
                    CommentSwitchCallback(),
                    req
                )
                CoroutineScope(Dispatchers.Default).launch { call.execute() }
            }

            // The local change is applied regardless of the request's outcome, and even when
            // novelBean is null and no request is sent.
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

    /**
     * The server result is ignored, so a failed request does not undo the local switch.
     */
    class CommentSwitchCallback : ResultCallback {
        override fun onResult(result: Any?) {
        }
    }
}
