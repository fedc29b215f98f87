/*
 * Binds one NovelBean to a bookshelf grid cell. A novelId of -1 marks the placeholder add-book
 * cell: it hides the title, clears the exclusive badge and shows the add-book icon. Any other id
 * shows the title, sets the badge when contractOnlyOne is 1, and loads the cover through Glide.
 * Separately from that choice, the download marker shows whenever downloaded is 1.
 */
package com.jalvilia.page.follow

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.booktype.loader.BookImageLoader
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.widget.RoundImageView

class JalraFenBindHandler(private val fragment: JalraFenFragment) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val dataBean = holder.getModel<NovelBean>()
        if (dataBean.novelId != -1L) {
            holder.findView<TextView>(R.id.tv_bookname).text = dataBean.name
            holder.findView<TextView>(R.id.tv_bookname).visibility = View.VISIBLE
            holder.findView<RoundImageView>(R.id.bookpic_iv).showExclusiveIcon = dataBean.contractOnlyOne == 1
            // Redraws the cover view after its badge flag changes.
            holder.findView<RoundImageView>(R.id.bookpic_iv).invalidate()
            val appCompatActivity = fragment.activity
            // The cover load is skipped when the fragment has no activity, because Glide is bound
            // to that activity here.
            if (appCompatActivity != null) {
                // A failed load falls back to the default book drawable.
                BookImageLoader.loadCover(dataBean, Glide.with(appCompatActivity), R.drawable.ic_book_list_default)
                    .error(R.drawable.ic_book_list_default).into(holder.findView<ImageView>(R.id.bookpic_iv))
            }
        } else {
            // Cells are recycled, so every field the real-book branch sets is reset here, and a
            // placeholder never keeps an earlier book's title or badge.
            holder.findView<TextView>(R.id.tv_bookname).text = ""
            holder.findView<TextView>(R.id.tv_bookname).visibility = View.INVISIBLE
            holder.findView<RoundImageView>(R.id.bookpic_iv).showExclusiveIcon = false
            holder.findView<RoundImageView>(R.id.bookpic_iv).invalidate()
            holder.findView<RoundImageView>(R.id.bookpic_iv).setImageResource(R.drawable.icon_addbook)
        }
        // The marker is set in both branches, so a recycled cell never keeps a stale state.
        if (dataBean.downloaded == 1) {
            holder.findView<ImageView>(R.id.iv_download).visibility = View.VISIBLE
        } else {
            holder.findView<ImageView>(R.id.iv_download).visibility = View.GONE
        }
        holder.findView<TextView>(R.id.tv_bookname).text = holder.getModel<NovelBean>().name
    }
}
