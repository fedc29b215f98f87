/*
 * Fetches one page of messages and moves the view model's data state from Loading to Empty or
 * ShowContent. A page shorter than pageSize sets load-more to End.
 */
package app.message.click

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.MessageListReq
import com.jalvilia.page.message.MessageViewModel

class MessageListLoader(
    private val model: MessageViewModel,
    private val page: Int,
    private val pageSize: Int
) {
    /**
     * Loads one page of messages and replaces messageList with it.
     */
    suspend operator fun invoke() {
        model.setDataState(DataState.Loading)
        val messageModel = model.getModel()
        // Page size goes before page here, unlike the notice request.
        val req = MessageListReq(pageSize.toString(), page.toString())
        val list = messageModel.fetchMessageList(req)
        model.setLoading(false)
        // Only an empty list gives Empty; null falls through to ShowContent and leaves messageList
        // as it was.
        if (list != null && list.isEmpty()) {
            model.setDataState(DataState.Empty)
            return
        }
        model.setDataState(DataState.ShowContent)
        if (list != null && list.isNotEmpty()) {
            model.messageList.value = list.toMutableList()
            if (list.size < pageSize) {
                model.loadMoreStatus.value = LoadMoreStatus.End
            }
        }
    }
}
