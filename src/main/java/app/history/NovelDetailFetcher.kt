/*
 * Fetches a book's detail info from the reader store and stores it in the view model's novelDetail
 * when it is non-null.
 */
package app.history

import androidx.lifecycle.MutableLiveData
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.history.read.ViewBookHistoryVM

suspend fun fetchNovelDetail(viewModel: ViewBookHistoryVM, bookId: String) {
    val resp = viewModel.getReaderStore().getNovelDetailInfo(GetNovelDetailInfoReq(novelId = bookId))
    // The cast makes novelDetail writable; a null response leaves the earlier detail in place.
    if (resp != null) {
        (viewModel.novelDetail as MutableLiveData<GetNovelDetailInfoResp?>).value = resp
    }
}
