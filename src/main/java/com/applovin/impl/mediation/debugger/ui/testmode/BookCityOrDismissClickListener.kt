package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import com.jalvilia.page.follow.TabFollow
import com.jalvilia.util.BannerJumper
import com.jalvilia.widget.dialog.ContinueOrderDialog

/** Click listener shared by several screens; mode selects the action run on target. */
class BookCityOrDismissClickListener(private val target: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // The bookshelf's add icon opens the book city, where books are added.
            1 -> BannerJumper.openHome((target as TabFollow).context)
            7 -> (target as ContinueOrderDialog).dismiss()
        }
    }
}
