/*
 * Fills one book row from its NovelBean model: the name, the author, the trimmed summary, a status
 * badge, the cover image and the tag labels. It is passed to the list adapter as the bind
 * callback, so it runs each time a row view is bound or rebound.
 */
package com.jalvilia.page.draraTor.bookType

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView
import app.booktype.loader.BookImageLoader

object BookItemBinder : (BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingViewHolder) {
        val data = holder.getModel<NovelBean>()
        holder.findView<TextView>(R.id.tv_bookname).text =  data.name
        holder.findView<TextView>(R.id.tv_bookauthor).text = data.author
        holder.findView<TextView>(R.id.tv_bookdesc).text = data.summary?.trim()
        val stateSerialization = holder.findView<TextView>(R.id.tv_state_serialization)
        val stateFree = holder.findView<TextView>(R.id.tv_state_free)
        val stateEnd = holder.findView<TextView>(R.id.tv_state_end)
        val ivBook = holder.findView<RoundImageView>(R.id.iv_book)
        val tagView = holder.findView<TagView>(R.id.tagView)

        // The free badge is hidden for every book. The other two badges are set in each branch
        // because rows are recycled and would otherwise keep the previous book's badge.
        stateFree.visibility = View.GONE
        // Status 1 shows only the serialization badge, status 2 shows only the finished badge, and
        // any other value hides both.
        when (data.status) {
            1 -> {
                stateSerialization.visibility = View.VISIBLE
                stateEnd.visibility = View.GONE
            }
            2 -> {
                stateSerialization.visibility = View.GONE
                stateEnd.visibility = View.VISIBLE
            }
            else -> {
                stateSerialization.visibility = View.GONE
                stateEnd.visibility = View.GONE
            }
        }
        BookImageLoader.load(data, Glide.with(holder.context), R.drawable.ic_book_list_default)
            .into(ivBook)
        ivBook.showExclusiveIcon = data.contractOnlyOne == 1
        ivBook.invalidate()
        tagView.setData(data.labelList)
    }
}
