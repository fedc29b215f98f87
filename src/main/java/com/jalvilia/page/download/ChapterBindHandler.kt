/*
 * Binds one row of the chapter download list: the holder's model is cast to ChapterChild, the
 * title and cost text are filled in, and then one of two display states is chosen. A downloaded
 * chapter hides the checkbox and cost, shows the downloaded mark and uses color999999 for the
 * title. Any other chapter shows a checkbox that follows isSelect and uses color333333.
 * ChapterClickHandler flips isSelect and triggers this rebind.
 */
package com.jalvilia.page.download

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterListResp.ChapterChild

/**
 * Serves as the list's onBind block and uses the activity only to read resources.
 */
class ChapterBindHandler(
    private val activity: DownloadActivity
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel() as ChapterChild
        val tvChapterName = holder.findView<TextView>(R.id.tv_chapterName)
        val tvJifen = holder.findView<TextView>(R.id.tv_jifen)
        val ivSelect = holder.findView<ImageView>(R.id.iv_select)
        val ivDownloaded = holder.findView<ImageView>(R.id.iv_donwloaded)
        tvChapterName.text = item.chapterTitle
        // The cost is the gold amount followed by the point string, which holds its leading space,
        // so downLoadGold 5 shows as "5 Points".
        tvJifen.text = "${item.downLoadGold}${activity.resources.getString(R.string.point)}"
        // Each branch sets all three visibilities and the title colour, because a recycled row
        // still carries the state of the chapter it last showed.
        if (item.isDownload) {
            ivSelect.visibility = View.GONE
            tvJifen.visibility = View.GONE
            ivDownloaded.visibility = View.VISIBLE
            tvChapterName.setTextColor(activity.resources.getColor(R.color.color999999))
        } else {
            if (item.isSelect) {
                ivSelect.setImageResource(com.belsavan.easyad.R.drawable.checkbox_ok)
            } else {
                ivSelect.setImageResource(R.drawable.ic_unselect)
            }
            ivSelect.visibility = View.VISIBLE
            tvJifen.visibility = View.VISIBLE
            ivDownloaded.visibility = View.GONE
            tvChapterName.setTextColor(activity.resources.getColor(R.color.color333333))
        }
    }
}
