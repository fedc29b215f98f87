/*
 * Fills one row of the my-book-comments list from a MyNovelComment model each time the
 * BindingAdapter binds a holder. It sets the cover, novel name, commenter, text, time, star score
 * and avatar, shows or hides the like count and the author-reply block, and styles the like icon
 * from isPick. It also attaches three click listeners. The model is wrapped in a Ref.ObjectRef,
 * and that same ref is passed to the listeners along with the holder and the fragment. Holders are
 * recycled, so every optional view is set in both branches of its condition.
 */
package com.jalvilia.page.myComment.fragment.book

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.home.launch.ClickHandler
import app.page.comment.ClickDispatcher
import app.page.comment.PickClickListener
import app.page.comment.ViewStyler
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.page.myComment.entity.MyNovelComment
import com.xl.ratingbar.MyRatingBar
import kotlin.jvm.internal.Ref

class BookCommentItemBinder(
    private val fragment: MyBookCommentFragment,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Shared with the click listeners below
        val itemRef = Ref.ObjectRef<MyNovelComment>()
        itemRef.element = holder.getModel() as MyNovelComment
        val item: MyNovelComment = itemRef.element
        val starBar: MyRatingBar = holder.findView(R.id.star_bar)
        val mBookPraise: ImageView = holder.findView(R.id.iv_comment_report_or_delete)
        val mPraiseTxt: TextView = holder.findView(R.id.tv_goodCount)
        val mPraiseImg: ImageView = holder.findView(R.id.iv_comment_praise)
        val mCoverImg: ImageView = holder.findView(R.id.iv_book)
        val mPraiseLy: LinearLayout = holder.findView(R.id.ll_give_a_like)
        // The cover shows ic_book_list_default both while loading and when loading fails.
        Glide.with(holder.context).load(item.novelPhoto)
            .placeholder(R.drawable.ic_book_list_default)
            .error(R.drawable.ic_book_list_default)
            .into(holder.findView<ImageView>(R.id.iv_book))
        holder.findView<TextView>(R.id.tv_novelName).text = item.novelName
        holder.findView<TextView>(R.id.tv_comment_nikename).text = item.commendNickName
        holder.findView<TextView>(R.id.tv_comment_content).text = item.commendContent
        holder.findView<TextView>(R.id.tv_comment_time).text = item.commendTime
        starBar.setStar(item.novelScore.toFloat())
        // The commenter avatar uses default_photo from the com.belsavan.easyad resources as both
        // placeholder and error image.
        Glide.with(holder.context).load(item.commendPic).placeholder(com.belsavan.easyad.R.drawable.default_photo)
            .error(com.belsavan.easyad.R.drawable.default_photo).into(holder.findView<ImageView>(R.id.civ_comment_pic))
        // Only a positive count is shown: pickNum 5 shows "5", while 0 or a negative value clears
        // the text and hides the view, so a recycled row keeps no old count.
        if (item.pickNum > 0) {
            mPraiseTxt.text = item.pickNum.toString()
            mPraiseTxt.visibility = View.VISIBLE
        } else {
            mPraiseTxt.text = ""
            mPraiseTxt.visibility = View.GONE
        }
        // The author reply block appears only when authonIsReply equals 1; any other value hides
        // it.
        if (1 == item.authonIsReply) {
            holder.findView<RelativeLayout>(R.id.rl_author_reply).visibility =
                View.VISIBLE
            holder.findView<TextView>(R.id.tv_author_penname).text = item.penName
            holder.findView<TextView>(R.id.tv_author_edit_time).text = item.replyTime
            holder.findView<TextView>(R.id.tv_author_reply_content).text = item.replyContent
            // A non-empty photo loads directly. A null or empty one still goes through Glide, with
            // icon_default_menu as the error drawable, which Glide shows for a null model when no
            // fallback is set; this replaces any earlier picture in the recycled view.
            if ((item.photo?.length ?: 0) > 0) {
                Glide.with(holder.context).load(item.photo)
                    .into(holder.findView<ImageView>(R.id.civ_author_pic))
            } else {
                Glide.with(holder.context).load(item.photo)
                    .error(R.drawable.icon_default_menu).into(holder.findView<ImageView>(R.id.civ_author_pic))
            }
        } else {
            holder.findView<RelativeLayout>(R.id.rl_author_reply).visibility =
                View.GONE
        }
        // The report-or-delete tap gets the holder, the fragment and the shared ref, with 0 as its
        // last argument.
        holder.findView<View>(R.id.iv_comment_report_or_delete).setOnClickListener(
            ClickDispatcher(
                holder,
                fragment,
                itemRef,
                0
            )
        )
        // isPick equal to 1 styles the count and icon with color_019118 and icon_givealike; any
        // other value uses the gray color and icon_dis_givealike.
        if (1 == item.isPick) {
            ViewStyler.applyStyle(
                holder.context,
                R.color.color_019118,
                mPraiseTxt,
                mPraiseImg,
                R.mipmap.icon_givealike
            )
        } else {
            ViewStyler.applyStyle(
                holder.context,
                R.color.color_gray_999999,
                mPraiseTxt,
                mPraiseImg,
                R.mipmap.icon_dis_givealike
            )
        }
        // Unlike the other two listeners, the like listener also receives the adapter.
        holder.findView<View>(R.id.ll_give_a_like).setOnClickListener(
            PickClickListener(
                holder,
                itemRef,
                adapter,
                fragment
            )
        )
        holder.findView<View>(R.id.ll_book_info).setOnClickListener(
            ClickHandler(
                holder,
                itemRef,
                1
            )
        )
    }
}
