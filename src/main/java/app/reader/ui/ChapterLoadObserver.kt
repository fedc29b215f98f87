/*
 * Reloads the reader's current chapter whenever the observed value changes. The value is treated
 * as a SubscribeEvent, and chapter currentChapterIndex2 is loaded through ChapterLayoutManager on
 * the IO scheduler. The result is delivered on the main thread to a ChapterOpenObserver built from
 * the activity and the event.
 */
package app.reader.ui

import androidx.lifecycle.Observer
import com.jalvilia.page.read.ChapterLayoutManager
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.ChapterOpenObserver
import event.HighLightEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChapterLoadObserver(
    val refreshCallback: ReadActivity
) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        val callback = refreshCallback
        // Throws if the posted value is null or any type other than SubscribeEvent, before any
        // loading starts.
        val event = obj as HighLightEvents.SubscribeEvent
        // The index is read when the event arrives, not when the load completes.
        val index = ReadActivity.currentChapterIndex2
        val instance = ChapterLayoutManager.instance
        instance
            .loadChapter(
                index,
                "true",
                ""
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChapterOpenObserver(callback, event))
    }
}
