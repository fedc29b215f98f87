/*
 * Runs when an Observable of TxtChapter is subscribed. It builds a current-chapter request from
 * bean, taking the novel id from the repository's novel when the bean's id is empty, and sends it
 * on a Default-dispatcher coroutine. The emitter is wrapped in a ChapterLoadTask and passed on
 * through ChapterFetchHandler, so this method emits nothing itself.
 */
package app.reader.ui

import app.netcall.ReadChapterLambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.text.TextUtils
import com.jalvilia.net.request.ReadCurrentChapterReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.page.read.ChapterLayoutManager
import com.jalvilia.page.read.ChapterLoadTask
import com.jalvilia.page.read.TxtChapter
import com.belsavan.ad.utils.SPUtils
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ChapterFetchSubscribe(
    val repository: ChapterLayoutManager,
    val bean: ChapterBean,
    val thisChapter: String,
    val allChapter: String,
    val chapterIndex: Int
) : ObservableOnSubscribe<TxtChapter> {
    override fun subscribe(emitter: ObservableEmitter<TxtChapter>) {
        val loadTask = ChapterLoadTask(repository, emitter, chapterIndex)
        if (TextUtils.isEmpty("" + bean.novelId)) {
            bean.setNovelId(repository.novel.novelId)
        }
        // 1 once the answer interval (minutes) has passed since the last answer
        val answerAvailable = if (System.currentTimeMillis() - SPUtils.getLong("answer_time", 0L)
            > SPUtils.getInt("get_answer_interval_time", 0) * 60 * 1000
        ) 1 else 0
        // Example: an interval of 30 gives a threshold of 30*60*1000 = 1,800,000 ms. A last answer
        // 31 minutes ago sends answerAvailable 1, and one 29 minutes ago sends 0.
        val req = ReadCurrentChapterReq(
            "" + bean.novelId, "" + bean.chapterNo,
            "" + bean.novelChapterId, answerAvailable
        )
        req.setThisChapter(thisChapter)
        req.setAllChapter(allChapter)
        val callback = ChapterFetchHandler(repository, loadTask)
        // The request runs off the calling thread, so subscribe returns before any chapter
        // arrives.
        CoroutineScope(Dispatchers.Default).launch { ReadChapterLambda(callback, req)() }
    }
}
