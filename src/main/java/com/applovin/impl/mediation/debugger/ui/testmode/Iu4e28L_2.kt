package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import com.jalvilia.widget.dialog.AppPopDialog

/** Shared click listener; [kind] selects the action performed on [target]. */
class Iu4e28L_2(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The startup popup's close button.
            10 -> (target as AppPopDialog).dismiss()
        }
    }
}
