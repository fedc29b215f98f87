/*
 * Binds each author row. It picks the update line from updateState and arms the row's
 * ExposureLayout to run AuthorShowAction once the row is shown enough.
 */
package com.jalvilia.page.discover.telneFen

import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.GetFindRecommendAuthorListResp.AuthorBean
import com.jalvilia.widget.ExposureLayout

object AuthorItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemData = (holder.getModel() as AuthorBean)

        // An updateState other than 0 or 1 matches no branch and leaves the text empty.
        var showText = ""
        when (itemData.updateState) {
            0 -> {
                // State 0 describes a chapter update, built from the update time, novel name,
                // chapter number and chapter title in that order.
                showText = holder.context.getString(
                    R.string.updated_chapters_chapter,
                    itemData.updateTime,
                    itemData.novelName,
                    itemData.chapterNo,
                    itemData.chapterTitle
                )

            }
            1 -> {
                // State 1 announces a new book and uses only the update time and novel name.
                showText = holder.context.getString(
                    R.string.has_launched_new_book,
                    itemData.updateTime,
                    itemData.novelName
                )
            }
        }
        holder.findView<TextView>(R.id.tv_update).text = showText

        // Same thresholds as novel rows: a 1000 time limit and a 0.5 visible ratio.
        holder.findView<ExposureLayout>(R.id.es_layout).apply {
            setTimeLimit(1000)
            setShowRatio(0.5f)
            setExposureCallback(AuthorShowAction(itemData))
        }
    }

}
