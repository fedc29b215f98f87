/*
 * Centred popup: onCreate sets the title and confirm-button text and wires both buttons; each tap
 * reads the listener field when it happens, so the setters work before or after onCreate.
 */
package com.jalvilia.page.discover.telneFen

import android.content.Context
import android.widget.TextView
import com.jalvilia.lite.R
import com.lxj.xpopup.core.CenterPopupView

/** Asks before unfollowing an author; the buttons hand on to the listeners that the list sets. */
class ConfirmFollowDialog(context: Context) : CenterPopupView(context) {
    /**
     * Both default to no-ops, so a button with no listener does nothing, and neither handler
     * dismisses the popup itself.
     */
    private var onCancel: () -> Unit = {}
    private var onConform: () -> Unit = {}

    fun setOnCancelListener(listener: () -> Unit) {
        onCancel = listener
    }

    fun setOnConformListener(listener: () -> Unit) {
        onConform = listener
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_follow

    override fun onCreate() {
        findViewById<TextView>(R.id.dialog_title_tv).setText(R.string.no_longer_care_about_this_author)
        findViewById<TextView>(R.id.ok_tv).setText(R.string.unfollow)
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener { onCancel() }
        findViewById<TextView>(R.id.ok_tv).setOnClickListener { onConform() }
    }
}
