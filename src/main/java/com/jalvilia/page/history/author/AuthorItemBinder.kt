/*
 * Fills an author row from its AuthorFollow model: pen name, intro, avatar and a follow button
 * styled by isFans. The click handler calls notifyItemChanged after flipping isFans, which reruns
 * this binder so the button shows the new state.
 */
package com.jalvilia.page.history.author

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.AuthorFollow

/**
 * 作者item布局的绑定函数
 */
class AuthorItemBinder(val fragment: ViewAuthorHistoryFragment) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The model is cast to AuthorFollow below, so any other model type in this list throws
        // ClassCastException.
        val item = holder.getModel<Any>()
        holder.findView<TextView>(R.id.tv_name).text = (item as AuthorFollow).penName
        holder.findView<TextView>(R.id.tv_summary).text = item.homePageIntro
        // 加载图片
        fragment.activity?.let {
            Glide.with(it).load(item.authonPhoto)
                
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default).into(holder.findView<ImageView>(R.id.iv_avatar))
        }

        // Both branches set the background, the text, the text colour and the visibility of iv.
        // This keeps a recycled row from carrying styling over from the other state. Followed rows
        // hide iv, and unfollowed rows show it.
        if (item.isFans) {
            holder.findView<RelativeLayout>(R.id.rl_follow).setBackgroundResource(R.drawable.bg_follow2)
            holder.findView<TextView>(R.id.tv_follow).text = fragment.resources.getText(R.string.followed)
            holder.findView<TextView>(R.id.tv_follow).setTextColor(fragment.resources.getColor(R.color.color_gary_bfbfbc))
            holder.findView<ImageView>(R.id.iv).visibility = View.GONE

        } else {
            holder.findView<RelativeLayout>(R.id.rl_follow).setBackgroundResource(R.drawable.bg_follow)
            holder.findView<TextView>(R.id.tv_follow).text = fragment.resources.getText(R.string.follow)
            holder.findView<TextView>(R.id.tv_follow).setTextColor(fragment.resources.getColor(R.color.color_white))
            holder.findView<ImageView>(R.id.iv).visibility = View.VISIBLE

        }
    }
}
