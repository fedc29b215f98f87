/*
 * Fills one recycled list row from its NovelBean model: text fields, status badges, cover image,
 * exclusive icon and label tags. Every view is set on each bind, so a reused row does not keep
 * values from its previous book.
 */
package com.jalvilia.page.bookTag

import android.view.View
import android.widget.TextView
import app.booktype.loader.BookImageLoader
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView

object BookTagItemBinder :(BindingAdapter.BindingViewHolder)->Unit{
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        // The cast holds because NovelBean is the only type registered in the activity's adapter
        // setup.
        val mData = p1.getModel() as NovelBean
        val tvBookName = p1.findView<TextView>(R.id.tv_bookname)
        tvBookName.text = mData.name
        val tvAuthor = p1.findView<TextView>(R.id.tv_bookauthor)
        tvAuthor.text = mData.author
        val tvBookDesc = p1.findView<TextView>(R.id.tv_bookdesc)
        tvBookDesc.text =mData.summary?.trim()
        // 设置连载状态标签
        val tvStateSerialization = p1.findView<TextView>(R.id.tv_state_serialization)
        val tvStateFree = p1.findView<TextView>(R.id.tv_state_free)
        val tvStateEnd = p1.findView<TextView>(R.id.tv_state_end)
        val rivImg = p1.findView<RoundImageView>(R.id.iv_book)
        val tagView = p1.findView<TagView>(R.id.tagView)

        tvStateFree.visibility = View.GONE
        // 设置连载状态
        when (mData.status) {
            // Status 2 shows only the finished badge, 1 shows only the serializing badge, and any
            // other value hides both.
            2 -> {
                tvStateSerialization.visibility = View.GONE
                tvStateEnd.visibility = View.VISIBLE
            }
            1 -> {
                tvStateSerialization.visibility = View.VISIBLE
                tvStateEnd.visibility = View.GONE
            }
            else -> {
                tvStateSerialization.visibility = View.GONE
                tvStateEnd.visibility = View.GONE
            }
        }
        // 加载书籍封面
        BookImageLoader.loadCover(mData, Glide.with(p1.context), R.drawable.ic_book_list_default)
            .into(rivImg)
        // The exclusive icon shows only when contractOnlyOne equals 1, and invalidate redraws the
        // view with the new flag.
        rivImg.showExclusiveIcon = mData.contractOnlyOne == 1
        rivImg.invalidate()

        tagView.setData(mData.labelList)
    }

}
