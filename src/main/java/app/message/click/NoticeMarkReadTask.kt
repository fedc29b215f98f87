package app.message.click

import com.jalvilia.net.request.UpdateNoticeIsReadReq
import com.jalvilia.page.message.NoticeViewModel

class NoticeMarkReadTask(
    private val model: NoticeViewModel,
    private val noticeId: String
) {
    /**
     * Sends the read flag for one notice; local items in notices are not changed here.
     */
    suspend operator fun invoke() {
        val messageModel = model.getModel()
        val req = UpdateNoticeIsReadReq(noticeId)
        messageModel.updateNoticeReadStatus(req)
    }
}
