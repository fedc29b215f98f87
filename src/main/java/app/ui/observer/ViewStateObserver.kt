/*
 * Reacts to observed values for one of three owners chosen by type. Type 0 closes a BuyPointDialog
 * when a RefreshPayEvent has status 1, and type 1 reapplies the ReadActivity reader style for any
 * value. Any other type hides the EvlaTorTaskActivity cover view when it exists.
 */
package app.ui.observer

import android.view.View
import androidx.lifecycle.Observer
import com.jalvilia.page.pay.dialog.BuyPointDialog
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity
import event.RefreshPayEvent

// One observer class serves several screens; type picks the owner in target and its reaction.
class ViewStateObserver(val target: Any, val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val dialog = target as BuyPointDialog
                val event = value as RefreshPayEvent
                // Any other status leaves the dialog open.
                if (event.status == 1) {
                    dialog.dismiss()
                }
            }

            1 -> {
                val activity = target as ReadActivity
                activity.refreshReaderStyle()
            }

            else -> {
                val activity = target as EvlaTorTaskActivity
                val idl = activity.binding
                if (idl.rlCover != null) {
                    idl.rlCover.visibility = View.GONE
                }
            }
        }
    }
}
