package com.jalvilia.widget.dialog.reward

import android.view.View
import com.jalvilia.net.response.PointsConfiguration.Integral

/**
 * Row click of [IntegralAdapter]: an affordable tier becomes the only selected one and its points
 * go to the dialog's listener; an unaffordable tier is ignored.
 */
class IntegralItemClickListener(private val adapter: IntegralAdapter, private val item: Integral) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!item.canSelect) {
            return
        }
        adapter.integrals?.forEach { it.hasSelect = it === item }
        adapter.notifyDataSetChanged()
        adapter.listener.onSelect(item.integrals)
    }
}
