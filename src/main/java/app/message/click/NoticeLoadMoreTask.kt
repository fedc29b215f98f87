/*
 * Fetches a further notice page and appends it to notices, republishing the same list so observers
 * see it. Short or empty pages set load-more to End; a null result only sets the load-more result
 * flag.
 */
package app.message.click

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.page.message.NoticeViewModel

class NoticeLoadMoreTask(
    private val model: NoticeViewModel,
    private val page: String,
    private val pageSize: Int
) {
    suspend operator fun invoke() {
        val messageModel = model.getModel()
        val req = NoticePageListReq(page, pageSize.toString())
        val list = messageModel.fetchNoticePageList(req)
        model.setLoadMoreResult(true)
        if (list != null && list.isNotEmpty()) {
            // Appends in place; if notices holds null, the safe call skips the page.
            model.notices.value?.addAll(list)
            // postValue delivers later on the main thread, even for the same list object.
            model.notices.postValue(model.notices.value)
            if (list.size < pageSize) {
                model.loadMoreStatus.value = LoadMoreStatus.End
            }
        } else if (list != null) {
            model.loadMoreStatus.value = LoadMoreStatus.End
        }
    }
}
