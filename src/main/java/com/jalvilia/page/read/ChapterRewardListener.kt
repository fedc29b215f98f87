/*
 * Handles confirmation in a chapter's give-reward dialog. When the chapter's popUps count is zero
 * it posts to the "Request_Try_Coupon" registry entry at once. Otherwise it first shows a
 * CommentBookDialog and posts the same event when that dialog is dismissed.
 */
package com.jalvilia.page.read

import app.registry.NamedRegistry

import android.app.Activity

import com.jalvilia.net.response.ChapterBean
import com.jalvilia.util.LoginUtils
import com.jalvilia.widget.dialog.CommentBookDialog
import com.jalvilia.widget.dialog.reward.GiveRewardDialog
import popup.view.PopupInfo
import app.share.CommentBookDialogListener

class ChapterRewardListener(
    @JvmField val adapter: BookPageAdapter,
    @JvmField val bean: ChapterBean
) : GiveRewardDialog.EmptyRewardListener() {

    override fun onConfirm() {
        val nGold: Int = bean.popUps
        if (nGold == 0) {
            NamedRegistry.getOrCreateAny<Any>("Request_Try_Coupon").post("")
        } else {
            // If the user is signed out or the adapter's context is not an Activity, nothing is
            // shown and no event is posted.
            if (LoginUtils.isLoggedIn(adapter.context!!) && adapter.context is Activity) {
                val dialog = CommentBookDialog(
                    adapter.context as Activity,
                    5,
                    "",
                    bean.novelId.toString() + "",
                    0,
                    object : CommentBookDialogListener {
                        override fun add(readNum: Int) {}
                        override fun dismiss() {
                            NamedRegistry.getOrCreateAny<Any>("Request_Try_Coupon").post("")
                        }
                    }
                )
                val context = adapter.context
                val popupConfig = PopupInfo()
                popupConfig.popupView = dialog
                dialog.popupInfo = popupConfig
                dialog.show()
            }
        }
    }
}
