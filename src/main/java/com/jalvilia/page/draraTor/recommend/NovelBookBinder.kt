/*
 * Binds a book list row with the book's name, its cover loaded through BookImageLoader into a
 * RoundImageView (passing ic_book_list_default), and the exclusive badge.
 */
package com.jalvilia.page.draraTor.recommend

import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.widget.RoundImageView
import app.booktype.loader.BookImageLoader

/**
 * 书籍列表项渲染：书名 + 封面 + 独家标志。
 */
object NovelBookBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val novelBean = holder.getModel<Any>() as NovelBean
        holder.findView<TextView>(R.id.tv_book_name).text = novelBean.name
        val imageView = holder.findView<RoundImageView>(R.id.iv_img)
        val requestManager = Glide.with(holder.context)
        (BookImageLoader.load(novelBean, requestManager, R.drawable.ic_book_list_default))
            .into(imageView)

        // Only contractOnlyOne == 1 shows the badge; invalidate() asks the view to redraw so the
        // change also appears on a recycled view.
        imageView.showExclusiveIcon = novelBean.contractOnlyOne == 1
        imageView.invalidate()
    }
}
