/*
 * Sends a read-status update for one notice id, ignoring whatever the call returns.
 */
package app.message.click

import com.jalvilia.net.request.UpdateNoticeIsReadReq
import com.jalvilia.page.message.MessageViewModel

internal class MarkNoticeReadJob(
    private val viewModel: MessageViewModel,
    private val noticeId: String
) {
    suspend fun run() {
        viewModel.getModel().updateNoticeReadStatus(UpdateNoticeIsReadReq(noticeId))
    }
}
