/*
 * Asks the user to confirm blocking a book or an author and, on OK, runs ShieldReportAction. The
 * constructor copies its arguments into public fields, and the action receives this dialog along
 * with blockType. The title text and the success toast both depend on whether blockType is
 * "content".
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.text.Html
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import app.share.ShieldReportAction
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.jalvilia.lite.R

class ShieldConfirmDialog(context: Activity, from: String,
                          novelId : String,
                          novelName: String,
                          authorId : String,
                          authorName : String,
                          type: String,)
    : CenterPopupView(context) {

    /**
     * These fields are public so code holding the dialog can read the block target. The from
     * argument is stored as source.
     */
    val activity: Activity
    var source = ""
    var novelName = ""
    var authorName = ""
    var novelId = ""
    var authorId =""
    var blockType = ""

    init {
        this.activity = context
        this.source = from
        this.novelId = novelId
        this.novelName = novelName
        this.authorId =authorId
        this.authorName =authorName
        this.blockType = type

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_shield_confirm_layout
    }


    override fun onCreate() {

        val dialogTitleTv = findViewById<TextView>(R.id.dialog_title_tv)
        val okTv = findViewById<TextView>(R.id.ok_tv)
        val cancelTv = findViewById<TextView>(R.id.cancel_tv)
        // The name is escaped before it is inserted into HTML, so it is shown as plain text.
        // The font tag colours only the name.
        dialogTitleTv.text = if(blockType =="content"){
           // A blockType of "content" selects the book message. Any other value gets the author
           // message, which uses authorName instead.
           Html.fromHtml(activity.getString(R.string.After_blocking_book, "<font color='#DF1F35'>".plus(Html.escapeHtml(novelName)).plus("</font>")))
        }else{
           Html.fromHtml(activity.getString(R.string.After_blocking_author, "<font color='#DF1F35'>".plus(Html.escapeHtml(authorName)).plus("</font>")))
        }

        okTv.setOnClickListener{
            // The popup is dismissed first, and the action then launches on a new main-dispatcher
            // scope that is not tied to the popup. Dismissing therefore does not cancel it.
            dismiss()
            if(blockType=="content"){
                CoroutineScope(Dispatchers.Main).launch { ShieldReportAction(this@ShieldConfirmDialog, blockType).execute() }
                // Only the content branch shows a toast, and it appears immediately without
                // waiting for execute to finish.
                ToastUtils.showShort(R.string.success)
            }else{
                CoroutineScope(Dispatchers.Main).launch { ShieldReportAction(this@ShieldConfirmDialog, blockType).execute() }
            }
        }

        cancelTv.setOnClickListener{
            dismiss()
        }
    }

    /**
     * Only delegates to the superclass.
     */
    override fun dismiss() {
        super.dismiss()
    }

    companion object {
        const val defaultInt = 0
    }

}
