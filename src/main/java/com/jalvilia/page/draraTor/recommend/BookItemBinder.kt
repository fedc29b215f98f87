/*
 * Binds one NovelBean row by filling the name and author text, loading the cover into the rounded
 * image with Glide, showing or hiding the exclusive icon, and setting up exposure tracking. The
 * model sits in a Ref.ObjectRef so that LimitFreeExposure gets the same holder the row reads from.
 */
package com.jalvilia.page.draraTor.recommend

import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.RoundImageView
import app.booktype.loader.BookImageLoader
import kotlin.jvm.internal.Ref

object BookItemBinder : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Shared with the exposure callback
        val bookInfo = Ref.ObjectRef<NovelBean>()
        bookInfo.element = holder.getModel() as NovelBean

        holder.apply {
            findView<TextView>(R.id.tv_book_name).text = bookInfo.element.name
            findView<TextView>(R.id.tv_author).text = bookInfo.element.author
            val imgView = findView<RoundImageView>(R.id.iv_img)
            val glide = com.bumptech.glide.Glide.with(context)
            BookImageLoader.load(bookInfo.element, glide, R.drawable.ic_book_list_default).into(imgView)
            // The exclusive icon shows only when contractOnlyOne is exactly 1, so 0 or 2 hide it;
            // the next line asks for a redraw to apply it.
            imgView.showExclusiveIcon = bookInfo.element.contractOnlyOne == 1
            imgView.invalidate()
            val exposureLayout = findView<ExposureLayout>(R.id.exposureLayout)
            exposureLayout.setTimeLimit(2000)
            exposureLayout.setShowRatio(0.5f)
            exposureLayout.setExposureCallback(LimitFreeExposure(bookInfo))
        }
    }
}
