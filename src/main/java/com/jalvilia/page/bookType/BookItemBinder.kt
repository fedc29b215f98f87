/*
 * Binds one novel row: it fills the text fields, picks a status label, loads the cover, sets the
 * exclusive badge and tags, and wires exposure reporting. BookExposureListener receives the same
 * Ref.ObjectRef that holds this bind's NovelBean, so its later callback reads the bean bound here.
 */
package com.jalvilia.page.bookType

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView
import kotlin.jvm.internal.Ref
import app.booktype.loader.BookImageLoader

class BookItemBinder(val activity: BookTypeActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bean = Ref.ObjectRef<NovelBean>()
        bean.element = holder.getModel<NovelBean>()
        holder.findView<TextView>(R.id.tv_bookname).text = bean.element.name
        holder.findView<TextView>(R.id.tv_bookauthor).text = bean.element.author
        // summary may be null, and the null then reaches the TextView, which leaves the text
        // empty.
        holder.findView<TextView>(R.id.tv_bookdesc).text = bean.element.summary?.trim()
        val tvStateSerialization = holder.findView<TextView>(R.id.tv_state_serialization)
        val tvStateFree = holder.findView<TextView>(R.id.tv_state_free)
        val tvStateEnd = holder.findView<TextView>(R.id.tv_state_end)
        val cover = holder.findView<RoundImageView>(R.id.iv_book)
        val tagView = holder.findView<TagView>(R.id.tagView)

        // The free label is hidden for every item. Each status branch sets both remaining labels,
        // so a recycled row never keeps the previous item's label: 1 shows serialization, 2 shows
        // end, and any other value shows neither.
        tvStateFree.visibility = View.GONE
        when (bean.element.status) {
            1 -> {
                tvStateSerialization.visibility = View.VISIBLE
                tvStateEnd.visibility = View.GONE
            }
            2 -> {
                tvStateSerialization.visibility = View.GONE
                tvStateEnd.visibility = View.VISIBLE
            }
            else -> {
                tvStateSerialization.visibility = View.GONE
                tvStateEnd.visibility = View.GONE
            }
        }
        (BookImageLoader.loadImage(bean.element, Glide.with(holder.context), R.drawable.ic_book_list_default) as RequestBuilder<*>).into(cover)
        cover.showExclusiveIcon = bean.element.contractOnlyOne == 1
        // Redraws the cover so the new showExclusiveIcon value, true only when contractOnlyOne is
        // 1, is drawn.
        cover.invalidate()
        tagView.setData(bean.element.labelList)

        // Report the item once at least half of it has been visible for two seconds
        holder.findView<ExposureLayout>(R.id.exposureLayout).apply {
            setTimeLimit(2000)
            setShowRatio(0.5f)
            setExposureCallback(BookExposureListener(activity, bean))
        }
    }
}
