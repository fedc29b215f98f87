/*
 * Fetches one page of a novel's comments and pushes the returned list into commentsLiveData. It
 * then reports to the view model whether another page may follow. invoke suspends, so it must run
 * inside a coroutine.
 */
package app.bookdetail

import app.netcall.ApiClient
import com.jalvilia.net.request.getNovelCommendListWithMeReq
import com.jalvilia.page.novelDetail.NovelCommentViewModel

class CommentListFetcher(
    private val novelId: String,
    private val pageFlag: String,
    private val pageSize: Int,
    private val pageIndex: Int,
    private val hotCommentId: String,
    private val viewModel: NovelCommentViewModel
) {
    suspend fun invoke() {
        val response = ApiClient.instance
            .getApiService()
            .getNovelCommendListWithMe(
                getNovelCommendListWithMeReq(novelId, pageFlag, pageSize, pageIndex, hotCommentId)
            )
        val resp = response.responseData
        if (resp != null) {
            viewModel.commentsLiveData.value = resp.commendList
        }
        // A null body or list counts as 0 items. With pageSize 20, 20 items give hasMore true,
        // while 19 or a null list give false.
        val listSize = resp?.commendList?.size ?: 0
        // a full page means more may follow
        val hasMore = listSize >= pageSize
        viewModel.setLoadMoreResult(hasMore)
    }
}
