/*
 * The check short-circuits on index, so pageList is dereferenced, and must be non-null, only when
 * index is 0.
 */
package app.reader.ui

import app.eventpost.PageEventPoster
import com.jalvilia.page.read.ReadActivity
import com.belsavan.ad.utils.SPUtils

/**
 * For the first page, when the "showGuideKeyNew" and "show_content_correction" flags are off
 * and the page's first word index is positive, hands the page to [PageEventPoster].
 */
class GuideCheckRunnable(private val index: Int, private val activity: ReadActivity) : Runnable {
    override fun run() {
        val i = index
        if (i == 0 && activity.pageList!!.size > 0) {
            // z starts true and is cleared when the word list is null or empty or its first entry
            // is 0 or below. For example, indexes [0, 5] post nothing, while [3, 5] post the page.
            var z = true
            if (!SPUtils.getBoolean("showGuideKeyNew", true) && !SPUtils.getBoolean("show_content_correction", false)) {
                val pageLine = activity.pageList!!.get(i)
                if (pageLine != null) {
                    val wordIndexes = pageLine.wordIndexes
                    if (wordIndexes == null || wordIndexes.size == 0) {
                        z = false
                    } else {
                        val iterator = pageLine.wordIndexes!!.iterator()
                        if (!iterator.hasNext() || iterator.next() <= 0) {
                            z = false
                        }
                    }
                    if (z) {
                        PageEventPoster.getInstance()!!.post(activity.pageList!!.get(i))
                    }
                }
            }
        }
    }
}
