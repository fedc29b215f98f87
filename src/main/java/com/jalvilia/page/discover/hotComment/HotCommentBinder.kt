/*
 * Binds each hot-comment row by setting its exposure layout's time limit to 1000, its show ratio
 * to 0.5 and its exposure callback to one built from the row's HotComment model.
 */
package com.jalvilia.page.discover.hotComment

import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.HotComment
import com.jalvilia.widget.ExposureLayout

object HotCommentBinder : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val comment = holder.getModel<HotComment>()
        holder.findView<ExposureLayout>(R.id.es_layout).run {
            setTimeLimit(1000)
            setShowRatio(0.5f)
            setExposureCallback(HotCommentExposure(comment))
        }
    }
}
