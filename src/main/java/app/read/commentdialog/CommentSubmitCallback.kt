package app.read.commentdialog

import app.netcall.RequestResultCallback
import com.jalvilia.page.read.commentAndErrorDialog.CommentParagraphDialog

/**
 * Result of sending a paragraph comment from [CommentParagraphDialog]: the send button is enabled
 * again; on success the input is cleared, the dialog's listener told and the dialog closed.
 */
class CommentSubmitCallback(private val dialog: CommentParagraphDialog) : RequestResultCallback {
    override fun onResult(result: Any?) {
        dialog.enabled = true
        if (result == null || result == "ServiceFail") return
        dialog.commentInput.setText("")
        dialog.listener?.onSendSuccess()
        dialog.dismiss()
    }
}
