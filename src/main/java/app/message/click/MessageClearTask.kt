/*
 * Sends an empty-messages request, then sets the data state to Empty; messageList stays unchanged.
 */
package app.message.click

import com.example.mvvm.base.DataState
import com.jalvilia.net.request.EmptyMessageReq
import com.jalvilia.page.message.MessageViewModel

class MessageClearTask(
    private val model: MessageViewModel
) {
    suspend operator fun invoke() {
        val messageModel = model.getModel()
        val req = EmptyMessageReq()
        messageModel.fetchEmptyMessage(req)
        // Reached only when the request does not throw.
        model.setDataState(DataState.Empty)
    }
}
