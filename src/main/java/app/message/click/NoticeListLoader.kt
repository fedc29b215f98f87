/*
 * Fetches one page of notices and moves the view model's data state from Loading to Empty or
 * ShowContent, storing the page in notices. A page shorter than pageSize sets load-more to End.
 */
package app.message.click

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.page.message.NoticeViewModel
import com.google.android.gms.common.util.CollectionUtils

class NoticeListLoader(
    private val model: NoticeViewModel,
    private val page: Int,
    private val pageSize: Int
) {
    /**
     * Loads one page of notices and replaces notices with it, rather than appending.
     */
    suspend operator fun invoke() {
        model.setDataState(DataState.Loading)
        val messageModel = model.getModel()
        // Page comes before page size in this request.
        val req = NoticePageListReq(page.toString(), pageSize.toString())
        val list = messageModel.fetchNoticePageList(req)
        model.setLoading(false)
        // isEmpty counts null as empty, so both end here and list is non-null below.
        if (CollectionUtils.isEmpty(list)) {
            model.setDataState(DataState.Empty)
            return
        }
        model.setDataState(DataState.ShowContent)
        model.notices.value = list!!.toMutableList()
        if (list != null && list.size < pageSize) {
            model.loadMoreStatus.value = LoadMoreStatus.End
        }
    }
}
