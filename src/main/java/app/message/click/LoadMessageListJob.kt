/*
 * Fetches one page of messages, appends it to the shared messageList LiveData and ends load-more
 * once the server runs out.
 */
package app.message.click

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jalvilia.net.request.MessageListReq
import com.jalvilia.page.message.MessageViewModel

internal class LoadMessageListJob(
    private val viewModel: MessageViewModel,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun run() {
        val response = viewModel.getModel().fetchMessageList(
            MessageListReq(pagesize = pageSize.toString(), pagestart = page.toString())
        )
        // Runs whatever the response is, even null.
        viewModel.setLoadMoreResult(true)
        if (!response.isNullOrEmpty()) {
            // If messageList has no value yet, nothing is appended.
            viewModel.messageList.value?.addAll(response)
            // Re-post the same list so observers see the appended items
            viewModel.messageList.postValue(viewModel.messageList.value)
            // For example, pageSize 20 with 12 items returned is the last page.
            if (response.size < pageSize) {
                viewModel.loadMoreStatus.value = LoadMoreStatus.End
            }
        } else if (response != null) {
            viewModel.loadMoreStatus.value = LoadMoreStatus.End
        }
    }
}
