/*
 * Binds one ranking row of a BRV list from the holder's NovelBean, filling in the title, author,
 * rank number, serial status, cover, exclusive badge and tags. It then sets up exposure tracking
 * and the click action. The bean is wrapped in one Ref that is handed to both RankExposureCallback
 * and RankItemClickListener, so each reports the bean bound here.
 */
package com.jalvilia.page.rank

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagRankView
import app.booktype.loader.BookImageLoader
import kotlin.jvm.internal.Ref
import rank.RankItemClickListener

class RankItemBinder(
    private val fragment: RankFragment
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Rows with any other view type return without being changed.
        if (holder.itemViewType != R.layout.item_rank_tab) return
        // The Ref lets the callbacks created below share this one reference to the bound model.
        val itemRef = Ref.ObjectRef<NovelBean>()
        itemRef.element = holder.getModel<NovelBean>()
        val name = holder.findView<TextView>(R.id.tv_bookname)
        name.setText(itemRef.element.name)
        val author = holder.findView<TextView>(R.id.tv_bookauthor)
        author.setText(itemRef.element.author)
        val statusUpdate = holder.findView<TextView>(R.id.tv_state_serialization)
        val statusFree = holder.findView<TextView>(R.id.tv_state_free)
        val statusComplete = holder.findView<TextView>(R.id.tv_state_end)
        val orderNumView = holder.findView<TextView>(R.id.tv_number)
        val bookImageView = holder.findView<RoundImageView>(R.id.iv_book)
        val tagRankView = holder.findView<TagRankView>(R.id.tagView)
        val ivNumber = holder.findView<ImageView>(R.id.iv_number)
        // The free tag is hidden on every bind, and nothing below shows it again.
        statusFree.setVisibility(View.GONE)
        // The text is modelPosition + 1, so 0 displays "1".
        orderNumView.setText((holder.modelPosition + 1).toString())
        // Positions 0 to 2 show the medal images ic_number_1 to ic_number_3 and hide the text. For
        // example, position 5 shows the grey 12sp text "6". Every branch sets both views because a
        // recycled row may carry the other state.
        when (holder.modelPosition) {
            0 -> {
                orderNumView.setTextColor(Color.parseColor("#F33C3D"))
                orderNumView.textSize = 15.0f
                ivNumber.setImageResource(R.drawable.ic_number_1)
                ivNumber.setVisibility(View.VISIBLE)
                orderNumView.setVisibility(View.GONE)
            }

            1 -> {
                orderNumView.setTextColor(Color.parseColor("#FE8721"))
                orderNumView.textSize = 15.0f
                ivNumber.setImageResource(R.drawable.ic_number_2)
                ivNumber.setVisibility(View.VISIBLE)
                orderNumView.setVisibility(View.GONE)
            }

            2 -> {
                orderNumView.setTextColor(Color.parseColor("#FFC100"))
                orderNumView.textSize = 15.0f
                ivNumber.setImageResource(R.drawable.ic_number_3)
                ivNumber.setVisibility(View.VISIBLE)
                orderNumView.setVisibility(View.GONE)
            }

            else -> {
                orderNumView.setTextColor(Color.parseColor("#999999"))
                orderNumView.textSize = 12.0f
                ivNumber.setVisibility(View.GONE)
                orderNumView.setVisibility(View.VISIBLE)
            }
        }
        // Status 1 shows the serialization tag, status 2 shows the end tag, and any other value
        // hides both.
        when (itemRef.element.status) {
            1 -> {
                statusUpdate.setVisibility(View.VISIBLE)
                statusComplete.setVisibility(View.GONE)
            }

            2 -> {
                statusUpdate.setVisibility(View.GONE)
                statusComplete.setVisibility(View.VISIBLE)
            }

            else -> {
                statusUpdate.setVisibility(View.GONE)
                statusComplete.setVisibility(View.GONE)
            }
        }
        // The cover request is built from the whole bean, with ic_book_list_default passed in as
        // the default drawable.
        BookImageLoader.loadCover(
            itemRef.element,
            Glide.with(holder.context),
            R.drawable.ic_book_list_default
        ).into(bookImageView)
        // The badge shows only when contractOnlyOne is 1. invalidate() asks for a redraw so the
        // new flag takes effect on a reused view.
        bookImageView.showExclusiveIcon = itemRef.element.contractOnlyOne == 1
        bookImageView.invalidate()
        tagRankView.setData(itemRef.element.labelList)
        val exposureLayout = holder.findView<ExposureLayout>(R.id.exposureLayout)
        // The time limit of 2000 and the show ratio of 0.5 decide when ExposureLayout fires the
        // callback. A new callback replaces the old one on each bind, so exposure reports the
        // current bean.
        exposureLayout.setTimeLimit(2000)
        exposureLayout.setShowRatio(0.5f)
        exposureLayout.setExposureCallback(RankExposureCallback(fragment, itemRef))
        // Each bind replaces the row's click listener with one that holds this holder, the shared
        // Ref and the fragment.
        holder.itemView.setOnClickListener(RankItemClickListener(holder, itemRef, fragment, 0))
    }
}
