/*
 * On a click, a chapter with canClick set has its isSelect flipped. Every row is then rebound and
 * activity.refreshSelection() is called; chapters without canClick are ignored.
 */
package com.jalvilia.page.download

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.ChapterListResp.ChapterChild

class ChapterClickHandler(
    private val adapter: BindingAdapter,
    private val activity: DownloadActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.getModel() as ChapterChild
        if (item.canClick) {
            item.isSelect = !item.isSelect
            // Rebinds the whole list rather than only this position.
            adapter.notifyDataSetChanged()
            activity.refreshSelection()
        }
    }
}
