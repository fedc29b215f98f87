/*
 * Runs one deferred action chosen by kind, casting target to the type that kind expects, so a
 * mismatched pair throws ClassCastException when run. Kinds 0 and 1 pass the target to a static
 * call. Kind 2 forwards a FlushReason unless CrashShield reports the class as shielded, and
 * reports any throwable instead of letting it escape. Every other kind restyles the input
 * underline of an InputConfirmPopupView.
 */
package androidx.activity

import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import com.applovin.impl.sdk.j
import com.facebook.appevents.FlushReason
import com.facebook.appevents.Lu4e281u4e281u4e28I_2
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.crash.CrashShield
import theme.ColorPalette

class PopupActionRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> ComponentDialog.IL1Iii(target as ComponentDialog)
            1 -> j.Ll丨1(target as j)
            2 -> {
                val flushReason = target as FlushReason
                if (CrashShield.isShielded(Lu4e281u4e281u4e28I_2::class.java)) {
                    return
                }
                try {
                    Lu4e281u4e281u4e28I_2.I丨L(flushReason)
                } catch (throwable: Throwable) {
                    CrashShield.reportCrash(throwable, Lu4e281u4e281u4e28I_2::class.java)
                }
            }
            else -> {
                val view = target as InputConfirmPopupView
                // Nothing happens until the field has been measured, because both bitmaps are
                // sized from its measured width.
                if (view.et_input.measuredWidth > 0) {
                    val drawable =
                        XPopupUtils.createBitmapDrawable(
                            view.resources,
                            view.et_input.measuredWidth,
                            Color.parseColor("#888888")
                        )
                    val drawable2 =
                        XPopupUtils.createBitmapDrawable(
                            view.resources,
                            view.et_input.measuredWidth,
                            ColorPalette.highlightColor
                        )
                    view.et_input.setBackgroundDrawable(
                        StateListDrawable().apply {
                            addState(intArrayOf(android.R.attr.state_focused), drawable2)
                            // The empty state set matches every state, so it has to follow the
                            // focused entry. StateListDrawable picks the first entry that matches,
                            // so reversed entries would show the grey bitmap even while the field
                            // is focused.
                            addState(intArrayOf(), drawable)
                        }
                    )
                }
            }
        }
    }
}
