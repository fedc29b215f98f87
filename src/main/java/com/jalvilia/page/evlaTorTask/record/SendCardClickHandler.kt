/*
 * On a card click, opens a focusable SendCardDialog for that card over the fragment's activity.
 */
package com.jalvilia.page.evlaTorTask.record

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.WordCard
import com.jalvilia.widget.dialog.SendCardDialog
import popup.view.PopupInfo

class SendCardClickHandler(private val fragment: CardRecordFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel() as WordCard
        val popupInfo = PopupInfo()
        popupInfo.focusable = true
        val dialog = fragment.activity?.let { SendCardDialog(it, model) }
        // The fragment must be attached: with no activity, the dialog is null and this line
        // throws.
        dialog!!.popupInfo = popupInfo
        dialog.show()
    }

}
