/*
 * Binds each novel row by arming its ExposureLayout so that NovelShowAction runs for that row's
 * NovelBean once it is shown enough.
 */
package com.jalvilia.page.discover.hotBook

import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.widget.ExposureLayout

object NovelItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemData = (holder.getModel() as NovelBean)
        holder.findView<ExposureLayout>(R.id.es_layout).apply {
            // Same thresholds as author rows: a 1000 time limit and a 0.5 visible ratio.
            setTimeLimit(1000)
            setShowRatio(0.5f)
            setExposureCallback(NovelShowAction(itemData))
        }
    }

}
