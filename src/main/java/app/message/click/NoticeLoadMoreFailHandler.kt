package app.message.click

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jalvilia.page.message.NoticeViewModel

class NoticeLoadMoreFailHandler(
    private val model: NoticeViewModel
) {
    suspend operator fun invoke(e: Exception) {
        // Fail rather than End leaves further load-more attempts open; notices is untouched.
        model.loadMoreStatus.value = LoadMoreStatus.Fail
    }
}
