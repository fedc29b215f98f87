/*
 * Fetches the current chapter's ChapterBean for a ReadCurrentChapterReq and passes it to an
 * optional ResultCallback. invoke moves the readCurrentChapter call onto Dispatchers.IO via
 * FetchChapter. The unwrapped responseData is delivered after withContext resumes in the caller's
 * context.
 */
package app.netcall

import com.jalvilia.net.request.ReadCurrentChapterReq
import com.jalvilia.net.response.ChapterBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 当前文件：ReadChapterLambda.kt
 * 说明：获取章节信息的网络请求逻辑类。
 * 通过 ResultCallback 回调返回 ChapterBean 数据结果。
 */
class ReadChapterLambda(
    private val callback: ResultCallback?,
    private val request: ReadCurrentChapterReq
) {
    /**
     * [suspend fun] 执行章节内容拉取并通过回调返回结果。
     */
    suspend operator fun invoke() {
        val data = withContext(Dispatchers.IO) {
            val loader = FetchChapter(request)
            loader.fetch()
        }
        // The callback is called even when fetch failed, and it receives null in that case.
        callback?.onResult(data)
    }

    private class FetchChapter(private val request: ReadCurrentChapterReq) {
        /**
         * [suspend fun] 执行章节内容拉取，出现异常时返回 null。
         */
        suspend fun fetch(): ChapterBean? {
            return try {
                val res = ApiClient.instance.getApiService().readCurrentChapter(request)
                res.responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
