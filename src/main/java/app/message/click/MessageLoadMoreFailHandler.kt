package app.message.click

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jalvilia.page.message.MessageViewModel

class MessageLoadMoreFailHandler(
    private val model: MessageViewModel
) {
    suspend operator fun invoke(e: Exception) {
        // Fail rather than End leaves further load-more attempts open; messageList is untouched.
        model.loadMoreStatus.value = LoadMoreStatus.Fail
    }
}
