package app.message.click

import com.jalvilia.page.message.NoticeViewModel

class NoticeErrorHandler(
    private val model: NoticeViewModel
) {
    /**
     * Only clears the loading flag; data state and notices keep their last values.
     */
    suspend operator fun invoke(e: Exception) {
        model.setLoading(false)
    }
}
