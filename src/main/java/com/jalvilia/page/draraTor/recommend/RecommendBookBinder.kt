/*
 * Binds an editor's-choice card with name, author, cover and exclusive badge, then attaches an
 * EditorChoiceExposure to the card's ExposureLayout. The bound NovelBean is kept in a
 * Ref.ObjectRef, which EditorChoiceExposure reads when its show() runs.
 */
package com.jalvilia.page.draraTor.recommend

import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.RoundImageView
import kotlin.jvm.internal.Ref
import app.booktype.loader.BookImageLoader

/**
 * 编辑精选卡片：书名 + 作者 + 封面 + 独家标志 + 曝光回调。
 */
object RecommendBookBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // 保存当前 NovelBean，供曝光回调使用
        val novelRef = Ref.ObjectRef<NovelBean>()
        // A new ref is made on every bind, so the callback set below reports this bind's book, not
        // one bound earlier to the same recycled view.
        novelRef.element = holder.getModel<NovelBean>()

        holder.findView<TextView>(R.id.tv_book_name)
            .text = novelRef.element.name
        holder.findView<TextView>(R.id.tv_author)
            .text = novelRef.element.author

        val im = holder.findView<RoundImageView>(R.id.iv_img)
        val req = Glide.with(holder.context)
        (BookImageLoader.load(
            novelRef.element, req, R.drawable.ic_book_list_default
        ))
            .into(im)

        im.showExclusiveIcon = novelRef.element.contractOnlyOne == 1
        im.invalidate()

        val exposureLayout = holder.findView<ExposureLayout>(R.id.exposureLayout)
        exposureLayout.setTimeLimit(2000)
        exposureLayout.setShowRatio(0.5f)
        exposureLayout.setExposureCallback(EditorChoiceExposure(novelRef))
    }
}
