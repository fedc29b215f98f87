/*
 * Binds one author-page list row from its Content model, with the setup chosen by the row's
 * layout, which ContentLayoutPicker derives from the content type. Both layouts load the cover
 * with Glide, fill the name, comment and score texts, and attach click listeners. The read layout
 * shows the chapter title instead of the summary and adds a read button. Listeners receive a Ref
 * that holds this bind's item, not the item itself.
 */
package com.jalvilia.page.author

import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.Content
import com.jalvilia.widget.RoundImageView
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import app.common.AppInfo
import app.author.follow.ItemClickListener
import app.author.follow.AuthorClickListener
import kotlin.jvm.internal.Ref
import app.listeners.MultiClickListener

class AuthorItemBinder(val activity: AuthorActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        // The click listeners below read the bound item through this shared reference
        val itemRef = Ref.ObjectRef<Content>()
        // A new Ref is created on every bind, so listeners attached by an earlier bind keep their
        // own item.
        itemRef.element = onBind.getModel()
        val item = itemRef.element
        when (onBind.itemViewType) {
            R.layout.view_item_author_content -> {
                // The placeholder and the error image are both the default book image, so a
                // missing or failing photo still shows a cover.
                Glide.with(onBind.context)
                    .load(item.photo)
                    .placeholder(R.drawable.ic_book_list_default)
                    .error(R.drawable.ic_book_list_default)
                    .into(onBind.findView<ImageView>(R.id.iv_img))
                onBind.findView<RoundImageView>(R.id.iv_img).apply {
                    // The exclusive badge shows only when contractOnlyOne is exactly 1, and
                    // invalidate() redraws the view with the new flag.
                    showExclusiveIcon = item.contractOnlyOne == 1
                    invalidate()
                }
                onBind.findView<TextView>(R.id.tv_book_name).text = item.novelName
                onBind.findView<TextView>(R.id.tv_book_summary).text = item.summary
                onBind.findView<TextView>(R.id.tv_book_comment).text =
                    onBind.context.getString(R.string.book_review, item.commentNum)
                onBind.findView<TextView>(R.id.tv_book_score).text =
                    "${item.scoreAvg}${if (AppInfo.getSavedLanguage() == "zh_CN") " 分" else ""}"
                onBind.findView<View>(R.id.tv_book_score).visibility =
                    if (item.scoreAvg != "0") View.VISIBLE else View.GONE
                onBind.findView<View>(R.id.tv_book_comment).visibility =
                    if (item.commentNum != 0) View.VISIBLE else View.GONE
                // This assignment sets the comment view's final visibility: the view stays shown
                // if the comment count is nonzero or the score is not "0".
                onBind.findView<View>(R.id.tv_book_comment).visibility =
                    if (item.commentNum != 0 || item.scoreAvg != "0") View.VISIBLE else View.GONE
                onBind.findView<View>(R.id.rl_author).setOnClickListener(app.listeners.NovelClickListener(onBind, itemRef, 1))
                onBind.findView<View>(R.id.iv_item_top_more).setOnClickListener(MultiClickListener(activity, itemRef, 1))
            }
            R.layout.view_item_author_content_read -> {
                Glide.with(onBind.context)
                    .load(item.photo)
                    .placeholder(R.drawable.ic_book_list_default)
                    .error(R.drawable.ic_book_list_default)
                    .into(onBind.findView<RoundImageView>(R.id.iv_img))
                onBind.findView<RoundImageView>(R.id.iv_img).apply {
                    showExclusiveIcon = item.contractOnlyOne == 1
                    invalidate()
                }
                onBind.findView<TextView>(R.id.tv_book_name).text = item.novelName
                // In this layout the summary line shows the chapter title.
                onBind.findView<TextView>(R.id.tv_book_summary).text = item.chapterTitle
                onBind.findView<TextView>(R.id.tv_book_comment).text =
                    onBind.context.getString(R.string.book_review, item.commentNum)
                onBind.findView<View>(R.id.tv_book_comment).visibility =
                    if (item.commentNum != 0) View.VISIBLE else View.GONE
                onBind.findView<View>(R.id.tv_book_comment).visibility =
                    if (item.commentNum != 0 || item.scoreAvg != "0") View.VISIBLE else View.GONE
                onBind.findView<TextView>(R.id.tv_book_score).text =
                    "${item.scoreAvg}${if (AppInfo.getSavedLanguage() == "zh_CN") " 分" else ""}"
                onBind.findView<View>(R.id.tv_book_read).setOnClickListener(
                    AuthorClickListener(activity, itemRef)
                )
                // The score uses the same exact "0" rule as in the other layout.
                onBind.findView<View>(R.id.tv_book_score).visibility =
                    if (item.scoreAvg != "0") View.VISIBLE else View.GONE
                onBind.findView<View>(R.id.tv_book_read).visibility =
                    View.VISIBLE
                // In this layout the row and the more button use the app.author.follow listeners,
                // and ItemClickListener gets 0 where the other layout passes 1.
                onBind.findView<View>(R.id.rl_author).setOnClickListener(
                    app.author.follow.NovelClickListener(
                        onBind,
                        itemRef
                    )
                )
                onBind.findView<View>(R.id.iv_item_top_more).setOnClickListener(
                    ItemClickListener(
                        activity,
                        itemRef,
                        0
                    )
                )
            }
        }
    }
}
