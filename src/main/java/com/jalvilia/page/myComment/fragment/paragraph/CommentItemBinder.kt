/*
 * Binds one paragraph-comment row in the fragment's list. Glide loads the book cover and the
 * commenter photo with default fallbacks, and text views get the novel name, nickname, comment,
 * time and the cleaned chapter excerpt. The praise count and its colour and icon follow pickNum
 * and isPick. The same ObjectRef holding the row's model is handed to the report/delete, praise
 * and chapter click listeners, so all three refer to one shared reference for that bind.
 */
package com.jalvilia.page.myComment.fragment.paragraph

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.jalvilia.lite.R
import com.jalvilia.page.myComment.entity.MyChapterComment
import com.jalvilia.widget.CircleImageView
import comment.CommentActionClickListener
import comment.NovelDetailClickListener
import comment.ParagraphPickClickListener
import kotlin.jvm.internal.Ref
import app.page.comment.ViewStyler

class CommentItemBinder(
    private val fragment:MyParagraphCommentFragment,  private val adapter:BindingAdapter) :
    Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        // Wrapping the model in a Ref lets the listeners below receive it by reference rather than
        // as separate copies of the variable.
        val comment = Ref.ObjectRef<MyChapterComment>()
        comment.element = holder.getModel<MyChapterComment>()
        val commentPic = holder.findView<CircleImageView>(R.id.civ_comment_pic)
        val ivReportOrDelete = holder.findView<ImageView>(R.id.iv_comment_report_or_delete)
        val tvGoodcount = holder.findView<TextView>(R.id.tv_goodCount)
        val ivCommentPraise = holder.findView<ImageView>(R.id.iv_comment_praise)
        val ivBook = holder.findView<ImageView>(R.id.iv_book)
        val llGiveALike = holder.findView<LinearLayout>(R.id.ll_give_a_like)
        Glide.with(holder.context)
            .load(comment.element.novelPhoto)
            .placeholder(R.drawable.ic_book_list_default)
            .error(R.drawable.ic_book_list_default)
            .into(holder.findView<ImageView>(R.id.iv_book))
        // Ideographic spaces become plain spaces before trimming
        var content = comment.element.chapterContent
        content = content.replace('\u3000', ' ')
        val chapterText = content.trim { it <= ' ' }
        holder.findView<TextView>(R.id.tv_novelName).text = comment.element.novelName
        holder.findView<TextView>(R.id.tv_comment_nikename).text = comment.element.commendNickName
        holder.findView<TextView>(R.id.tv_comment_content).text = comment.element.commendContent
        holder.findView<TextView>(R.id.tv_comment_time).text = comment.element.commendTime
        holder.findView<TextView>(R.id.tv_chapter_content).text = chapterText
        Glide.with(holder.context)
            .load(comment.element.commendPic)
            .placeholder(com.belsavan.easyad.R.drawable.default_photo)
            .error(com.belsavan.easyad.R.drawable.default_photo)
            .into(holder.findView<ImageView>(R.id.civ_comment_pic))
        // A zero or negative count hides the number entirely instead of showing "0".
        if (comment.element.pickNum > 0) {
            tvGoodcount.text = "" + comment.element.pickNum
            tvGoodcount.visibility = View.VISIBLE
        } else {
            tvGoodcount.text = ""
            tvGoodcount.visibility = View.GONE
        }
        // The report/delete icon gets the fragment and the shared comment reference.
        ivReportOrDelete.setOnClickListener(
            CommentActionClickListener(
                fragment,
                comment,
                0
            )
        )
        // Only an isPick of exactly 1 gets the green colour and the liked icon; any other value
        // gets gray and the unliked icon.
        if (1 == comment.element.isPick) {
            ViewStyler.applyStyle(
                holder.context,
                R.color.color_019118,
                tvGoodcount,
                ivCommentPraise,
                R.mipmap.icon_givealike
            )
        } else {
            ViewStyler.applyStyle(
                holder.context,
                R.color.color_gray_999999,
                tvGoodcount,
                ivCommentPraise,
                R.mipmap.icon_dis_givealike
            )
        }
        // The praise area also gets the holder and adapter, so its listener can reach this row and
        // the list it belongs to.
        llGiveALike.setOnClickListener(
            ParagraphPickClickListener(
                holder,
                comment,
                adapter,
                fragment
            )
        )
        // Tapping the chapter block hands the fragment and the comment reference to the
        // novel-detail listener.
        holder.findView<View>(R.id.ll_chapter).setOnClickListener(
            NovelDetailClickListener(
                fragment,
                comment
            )
        )
    }

}
