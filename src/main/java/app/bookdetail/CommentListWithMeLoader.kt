/*
 * Loads one page of comments and steps the view model's data state through Loading, then Empty or
 * ShowContent. It publishes the whole response to infoLiveData and finally clears the loading
 * flag.
 */
package app.bookdetail

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.DataState
import com.example.mvvm.baseNet.BaseResponse
import com.jalvilia.net.request.getNovelCommendListWithMeReq
import com.jalvilia.net.response.NovelCommentListWithMeResp
import com.jalvilia.page.novelDetail.NovelCommentViewModel
import app.netcall.ApiClient

class CommentListWithMeLoader(
    private val viewModel: NovelCommentViewModel,
    private val novelId: String,
    private val pageFlag: String,
    private val pageSize: Int,
    private val pageIndex: Int,
    private val hotCommentId: String
) {
    suspend fun invoke() {
        viewModel.setDataState(DataState.Loading)

        val response: BaseResponse<NovelCommentListWithMeResp> = ApiClient.instance
            .getApiService()
            .getNovelCommendListWithMe(
                getNovelCommendListWithMeReq(novelId, pageFlag, pageSize, pageIndex, hotCommentId)
            )
        val resp = response.responseData
        if (resp != null) {
            // An empty list sets Empty and skips setLoadMoreResult. A null list fails the == true
            // test and takes the ShowContent branch with size 0.
            if (resp.commendList?.isEmpty() == true) {
                viewModel.setDataState(DataState.Empty)
            } else {
                viewModel.setDataState(DataState.ShowContent)
                // With pageSize 10, ten items give hasMore true and seven give false.
                val listSize = resp.commendList?.size ?: 0
                // a full page means more may follow
                val hasMore = listSize >= pageSize
                viewModel.setLoadMoreResult(hasMore)
            }
            (viewModel.infoLiveData as MutableLiveData<NovelCommentListWithMeResp?>).value = resp
        }

        // This also runs for a null body, which leaves the state at Loading. It is skipped if the
        // API call throws.
        viewModel.setLoading(false)
    }
}
