/*
 * A bottom sheet for deleting a user's comment. Its three constructors fill different subsets of
 * the id fields, the comment object and the deletable flag. onCreate only wires the cancel and
 * delete rows to dispatcher objects that receive this dialog. deleteComment sends
 * DeleteParagraphCommentCall off the main thread; a Boolean reply shows a toast, dismisses the
 * sheet and notifies callback.onDeleteSuccess.
 */
package com.jalvilia.widget.dialog

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import callbacks.DeleteCallback
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.jalvilia.lite.R
import com.jalvilia.page.myComment.entity.MyChapterComment
import app.hooks.ClickDispatchListener
import app.hooks.ClickHandler2
import app.netcall.ApiResultCallback
import app.netcall.DeleteParagraphCommentCall

open class BottomDeleteCommentDialog : BottomPopupView {
    /**
     * Set by every constructor. It is used for the show guard and for the success toast.
     */
    var activity: Activity
    var novelId: String? = null
    var chapterId: String? = null
    var paragraphId: String? = null
    var commentId: String? = null

    var comment: MyChapterComment? = null
    /**
     * Stays false unless the first or third constructor sets it.
     */
    var deletable = false
    var callback: DeleteCallback

    /**
     * This form stores the comment object only, so novelId, chapterId, paragraphId and commentId
     * stay null.
     */
    constructor(activity: Activity, comment: MyChapterComment, deletable: Boolean, callback: DeleteCallback):super(activity){
        this.activity = activity
        this.comment = comment
        this.callback = callback
        this.deletable = deletable
    }

    /**
     * This form sets only the novel and comment ids, so chapterId and paragraphId are null and
     * deletable stays false.
     */
    constructor(activity: Activity, novelId: String?, commentId: String?, callback: DeleteCallback):super(activity){
        this.activity = activity
        this.novelId = novelId
        this.commentId = commentId
        this.callback = callback
    }

    /**
     * This is the only constructor that fills every id deleteComment needs.
     */
    constructor(activity: Activity, novelId: String?, chapterId: String?, paragraphId: String?, commentId: String?, deletable: Boolean, callback: DeleteCallback):super(activity){
        this.activity = activity
        this.novelId = novelId
        this.callback = callback
        this.chapterId = chapterId
        this.commentId = commentId
        this.paragraphId = paragraphId
        this.deletable = deletable
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete_comment_layout
    }

    override fun getMaxWidth(): Int {
        // A factor of 1.0 lets the sheet span the full screen width.
        return (com.lxj.xpopup.util.XPopupUtils.getScreenWidth(context) * 1.0f).toInt()
    }

    override fun onCreate() {
        val llCommentDelete = findViewById<LinearLayout>(R.id.ll_comment_delete)
        val tv_cancel_dialog = findViewById<TextView>(R.id.tv_cancel_dialog)
        tv_cancel_dialog.setOnClickListener(ClickDispatchListener(this, 11))
        llCommentDelete.setOnClickListener(ClickHandler2(this, 14))
    }

    override fun show(): BasePopupView? {
        // Same guard as the other popups: null means nothing was shown.
        return if (activity!!.isDestroyed || activity.isFinishing) {
            null
        } else {
            super.show()
            this
        }
    }

    /**
     * All four ids must be non-null. Callers holding the nullable fields have to check them before
     * calling.
     */
    fun deleteComment(novelId: String, chapterId: String, paragraphId: String, commentId: String) {
        val caller: ApiResultCallback = object : ApiResultCallback {
            override fun onResult(data: Any?) {
                // A null result changes nothing: the sheet stays open and the callback is not
                // called.
                if (data == null) return
                // Only a Boolean result counts as success, and other non-null types are ignored.
                // The order is toast, then dismiss, then callback.
                if (data is Boolean) {
                    com.google.android.play.integrity.internal.ToastHelper.showShort(activity, R.string.delete_success)
                    dismiss()
                    callback.onDeleteSuccess()
                }
            }
        }
        // A new scope is created on each call and never stored, so nothing here cancels the
        // request if the sheet is dismissed first.
        CoroutineScope(Dispatchers.Default).launch { DeleteParagraphCommentCall(caller, novelId, chapterId, paragraphId, commentId).send() }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
