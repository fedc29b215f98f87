/*
 * Bottom sheet with two picture-source rows that reports the choice through
 * SexClickListener.onSexSelected, passing 1 for the take-photo row and 2 for the get-picture row.
 * Each choice dismisses the sheet before the callback, and cancel only dismisses, so the listener
 * hears nothing.
 */
package com.jalvilia.widget.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.lite.R
import listener.SexClickListener
import java.util.Objects

class SelectPhotoDialog(context: Context, var sexClickListen: SexClickListener) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_photo_layout
    }

    override fun onCreate() {
        val tvTakePhone: TextView = findViewById(R.id.tv_take_phone)
        val tvGetPic: TextView = findViewById(R.id.tv_get_pic)
        val tvCancel: TextView = findViewById(R.id.tv_cancel)

        tvTakePhone.setOnClickListener {
            dismiss()
            sexClickListen.onSexSelected(it, 1)
        }

        tvGetPic.setOnClickListener {
            dismiss()
            sexClickListen.onSexSelected(it, 2)
        }

        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        // Throws when popupInfo is null; otherwise the width is the full app width.
        Objects.requireNonNull(popupInfo)
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()

    }
}
