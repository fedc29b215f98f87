/*
 * A suspend block that loads one chapter by novel id and chapter id into chapterLiveData, for use
 * as a suspend () -> Unit.
 */
package app.author.follow

import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.page.author.AuthorVM

class LoadChapterContent(
    private val viewModel: AuthorVM,
    private val novelId: String,
    private val chapterId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val req = DoReadingReq(novelId, chapterId)
        val bean : ChapterBean? = viewModel.service.fetchChapter(req)
        // A null result is skipped, so observers keep the previous chapter.
        bean?.let { viewModel.chapterLiveData.value = it }
    }
}
