/*
 * Binds rows of the top-searched list. For each NovelBean it loads the cover through
 * BookImageLoader with Glide and a default drawable, then sets the name and author. It also
 * configures exposure tracking on the row's ExposureLayout and attaches a click listener built
 * around the current item.
 */
package com.jalvilia.page.search

import android.widget.ImageView
import app.drarator.DraraTorClickListener
import app.booktype.loader.BookImageLoader
import app.search.task.BookExposureCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.widget.ExposureLayout

class TopSearchedNovelsAdapter(mutableList: MutableList<NovelBean>) :
    BaseQuickAdapter<NovelBean, BaseViewHolder>(
        R.layout.item_top_search,
        mutableList
    ) {
    override fun convert(holder: BaseViewHolder, item: NovelBean) {
        BookImageLoader.load(item, Glide.with(context), R.drawable.ic_book_list_default)
            .into(holder.getView<ImageView>(R.id.iv_img))

        holder.setText(R.id.tv_book_name,item.name)
        holder.setText(R.id.tv_author,item.author)

        // The limits and the callback are reassigned on every bind, so a reused row reports
        // exposure for its current item rather than a previous one.
        holder.getView<ExposureLayout>(R.id.exposureLayout).run {
            timeLimit = 2000
            showRatio = 0.5f
            exposureCallback = BookExposureCallback(item);
        }

        // A new listener is created on each bind with this adapter, the item and 1, so a recycled
        // row acts on the book it now shows.
        holder.itemView.setOnClickListener(
            DraraTorClickListener(
                this,
                item,
                1,
            ),
        )
    }
}
