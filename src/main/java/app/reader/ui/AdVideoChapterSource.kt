/*
 * Acts as an RxJava source of TxtChapter driven by an ad video callback request. Each subscription
 * builds an AdVideoCallbackReq from the chapter's novel and chapter numbers plus adType. It then
 * hands the emitter and position to a ChapterEmitHandler and runs adVideoCallbackFetcher on an IO
 * coroutine.
 */
package app.reader.ui

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.netcall.adVideoCallbackFetcher
import com.jalvilia.net.request.AdVideoCallbackReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.page.read.ChapterLayoutManager
import com.jalvilia.page.read.TxtChapter
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

open class AdVideoChapterSource(
    @JvmField val reader: ChapterLayoutManager,
    val chapter: ChapterBean,
    val adType: Int,
    val position: Int
) : ObservableOnSubscribe<TxtChapter> {

    override fun subscribe(emitter: ObservableEmitter<TxtChapter>) {
        val req = AdVideoCallbackReq(
            "" + chapter.novelId,
            "" + chapter.chapterNo,
            adType
        )
        val callback = ChapterEmitHandler(
            this,
            emitter,
            position
        )
        // subscribe returns at once while the fetch runs in a fresh scope; nothing in this method
        // ties the coroutine's lifetime to the emitter or its disposal.
        CoroutineScope(Dispatchers.IO).launch { adVideoCallbackFetcher(callback, req) }
    }
}
