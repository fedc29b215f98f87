package tasks

import com.jalvilia.page.read.ReadActivity
import utils.StringUtils

/**
 * Runs later on a view's queue; mode 6: a reader opened from a correction or vote record shows
 * the comment and correction dialog of that paragraph.
 */
class JumpRunnable(private val paragraphId: String?, private val target: Any, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            6 -> {
                val activity = target as ReadActivity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.showCommentDialog(StringUtils.parseInt(paragraphId), ReadActivity.currentChapterIndex2)
                }
            }
        }
    }
}
