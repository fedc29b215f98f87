package app.read.commentdialog

import android.view.ViewTreeObserver
import android.widget.TextView
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteFragment

/**
 * Once the original paragraph is laid out, cuts it to maxLines lines ending in "..." when it runs
 * longer, and stops listening.
 */
class ParagraphLayoutListener(
    private val textView: TextView,
    private val content: String,
    private val maxLines: Int,
    fragment: ErrorRewardedVoteFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val layout = textView.layout ?: return
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (layout.lineCount > maxLines) {
            val end = layout.getLineEnd(maxLines - 1)
            textView.text = content.substring(0, (end - 3).coerceAtLeast(0)) + "..."
        }
    }
}
