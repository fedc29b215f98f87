package app.message.click

import com.jalvilia.page.message.MessageViewModel

class MessageErrorHandler(
    private val model: MessageViewModel
) {
    /**
     * Only clears the loading flag; data state and messageList keep their last values.
     */
    suspend operator fun invoke(e: Exception) {
        model.setLoading(false)
    }
}
