/*
 * Full-width bottom sheet asking for a sex choice, with its rows taken from
 * dialog_edit_sex_layout. Each option row dismisses the sheet first and then calls the listener
 * with the tapped view and its code, so the listener runs while the sheet is closing.
 */
package com.jalvilia.widget.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.lite.R
import listener.SexClickListener
import java.util.Objects

/**
 * Sex picker. It reports exactly one choice through onSexSelected: 1 man, 2 woman, 3 not shown.
 * Cancel dismisses without any callback, so the listener sees no value.
 */
class SexSelectDialog(context: Context, var sexClickListen: SexClickListener) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_sex_layout
    }

    override fun onCreate() {
        val tvMan: TextView = findViewById(R.id.tv_man)
        val tvWoman: TextView = findViewById(R.id.tv_woman)
        val tvNotShow: TextView = findViewById(R.id.tv_not_show)
        val tvCancel: TextView = findViewById(R.id.tv_cancel)

        // SelectPhotoDialog uses the same SexClickListener type, where 1 and 2 mean its own rows,
        // so the code's meaning depends on which dialog sent it.
        tvMan.setOnClickListener {
            dismiss()
            sexClickListen.onSexSelected(it, 1)
        }

        tvWoman.setOnClickListener {
            dismiss()
            sexClickListen.onSexSelected(it, 2)
        }

        tvNotShow.setOnClickListener {
            dismiss()
            sexClickListen.onSexSelected(it, 3)
        }

        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        // Throws when popupInfo is null; the factor 1.0f keeps the width equal to the app width.
        Objects.requireNonNull(popupInfo)
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()

    }
}
