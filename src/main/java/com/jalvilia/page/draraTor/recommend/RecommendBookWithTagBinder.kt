/*
 * Binds a book card with name, author, cover, exclusive badge, label tags and a status badge, then
 * attaches a NewBookExposure to its ExposureLayout. The free badge is always hidden, and status
 * picks between the serialization and end badges. The bound NovelBean travels through a
 * Ref.ObjectRef created on each bind, so the exposure callback gets this bind's book.
 */
package com.jalvilia.page.draraTor.recommend

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView
import kotlin.jvm.internal.Ref
import app.booktype.loader.BookImageLoader

/**
 * 公共的"封面 + 标签 + 状态（免费 / 连载 / 完结）"卡片 binder。
 */
object RecommendBookWithTagBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // 保存当前 NovelBean，供曝光回调使用
        val bookModelRef = Ref.ObjectRef<NovelBean>()
        bookModelRef.element = holder.getModel<NovelBean>()

        holder.findView<TextView>(R.id.tv_book_name)
            .text = bookModelRef.element.name
        holder.findView<TextView>(R.id.tv_author)
            .text = bookModelRef.element.author

        val imageView = holder.findView<RoundImageView>(R.id.iv_img)
        val tagView = holder.findView<TagView>(R.id.tagView)

        val req = Glide.with(holder.context)
        (BookImageLoader.load(
            bookModelRef.element, req, R.drawable.ic_book_list_default
        ))
            .into(imageView)

        // Only contractOnlyOne == 1 shows the exclusive badge; invalidate() makes the view redraw
        // with it.
        imageView.showExclusiveIcon = bookModelRef.element.contractOnlyOne == 1
        imageView.invalidate()

        tagView.setData(bookModelRef.element.labelList)

        // 免费角标始终隐藏
        holder.findView<View>(R.id.tv_state_free).visibility = View.GONE

        // 按 status 显示连载/完结角标
        when (bookModelRef.element.status) {
            // Each branch sets both badges, so a recycled card never keeps the previous book's
            // badge: status 1 shows serialization only, 2 shows end only, and any other value,
            // such as 0 or 3, hides both.
            1 -> {
                // 连载
                holder.findView<View>(R.id.tv_state_serialization).visibility = View.VISIBLE
                holder.findView<View>(R.id.tv_state_end).visibility = View.GONE
            }

            2 -> {
                // 完结
                holder.findView<View>(R.id.tv_state_serialization).visibility = View.GONE
                holder.findView<View>(R.id.tv_state_end).visibility = View.VISIBLE
            }

            else -> {
                // 其它状态
                holder.findView<View>(R.id.tv_state_serialization).visibility = View.GONE
                holder.findView<View>(R.id.tv_state_end).visibility = View.GONE
            }
        }

        // Uses the same exposure settings as RecommendBookBinder, but with NewBookExposure as the
        // callback.
        val exposureLayout = holder.findView<ExposureLayout>(R.id.exposureLayout)
        exposureLayout.setTimeLimit(2000)
        exposureLayout.setShowRatio(0.5f)
        exposureLayout.setExposureCallback(NewBookExposure(bookModelRef))
    }
}
