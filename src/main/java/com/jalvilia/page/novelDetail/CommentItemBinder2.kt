/*
 * Binds one comment row from its ArticleCommentResponse model: the author reply block, the
 * commenter's avatar, nickname with gender icon, star score, like count and like state, text and
 * time. It reads an open id from MMKV, decrypts it with DesCipher, and compares it with the
 * comment's user id. On a match the row counts as the user's own: its score and text are pushed
 * into the activity's header and the row offers delete instead of report. Listeners and icons are
 * set or cleared on every bind, so a reused view never keeps a handler or icon from an earlier
 * row.
 */
package com.jalvilia.page.novelDetail

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.bookdetail.AuthorClickListener
import app.bookdetail.CommentActionClickListener
import app.bookdetail.ReportAndToggleClickListener
import app.crypto.DesCipher
import app.message.click.MessageItemClickListener
import app.page.comment.ViewStyler
import app.user.profile.MenuClickListener
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.ArticleCommentResponse
import com.jalvilia.widget.CircleImageView
import com.xl.ratingbar.MyRatingBar
import kotlin.jvm.internal.Ref

/**
 * One instance serves as the item-bind callback for every row of the adapter, and each call
 * rebinds the holder's current model from scratch.
 */
internal class CommentItemBinder2(
    private val activity: NovelCommentActivity,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val data = holder.getModel<ArticleCommentResponse>()

        val authorReplyLl = holder.findView<View>(R.id.rl_author_reply)
        // The reply block shows only when authonIsReply is exactly 1; any other value uses GONE,
        // so the block takes no space in the row.
        authorReplyLl.visibility =
            if (data.authonIsReply == 1) View.VISIBLE else View.GONE

        val civAuthorPic = holder.findView<CircleImageView>(R.id.civ_author_pic)
        Glide.with(holder.context)
            .load(data.photo)
            .placeholder(com.belsavan.easyad.R.drawable.default_photo)
            .into(civAuthorPic)

        // A null or empty value skips the assignment, so the TextView keeps whatever text it
        // already holds.
        data.penName?.let { if (it.isNotEmpty()) holder.findView<TextView>(R.id.tv_author_penname).text = it }
        data.replyTime?.let { if (it.isNotEmpty()) holder.findView<TextView>(R.id.tv_author_edit_time).text = it }
        data.replyContent?.let { if (it.isNotEmpty()) holder.findView<TextView>(R.id.tv_author_reply_content).text = it }

        // Author clicks are wired only when both authonId and authonIsHomePage are nonzero; the
        // else branch removes the listeners so a recycled view cannot open a previous row's
        // author.
        if (data.authonId != 0 && data.authonIsHomePage != 0) {
            val tvAuthorPenname = holder.findView<TextView>(R.id.tv_author_penname)
            tvAuthorPenname.setOnClickListener(
                MenuClickListener(
                    activity,
                    Ref.ObjectRef<ArticleCommentResponse>().also { it.element = data },
                    1
                )
            )
            civAuthorPic.setOnClickListener(AuthorClickListener(activity, Ref.ObjectRef<ArticleCommentResponse>().also { it.element = data }, 0))
        } else {
            holder.findView<TextView>(R.id.tv_author_penname).setOnClickListener(null)
            civAuthorPic.setOnClickListener(null)
        }

        val civCommentPic = holder.findView<CircleImageView>(R.id.civ_comment_pic)
        Glide.with(holder.context)
            .load(data.commendPic)
            .placeholder(com.belsavan.easyad.R.drawable.default_photo)
            .into(civCommentPic)

        val tvCommentNikeName = holder.findView<TextView>(R.id.tv_comment_nikename)
        tvCommentNikeName.text = data.commendNickName?:""
        // "1" = male, "2" = female, anything else shows no gender icon
        val drawableRight = when (data.sex) {
            "1" -> ContextCompat.getDrawable(holder.context, R.drawable.icon_man_small)
            "2" -> ContextCompat.getDrawable(holder.context, R.drawable.icon_woman_small)
            else -> null
        }
        tvCommentNikeName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null)

        // A null novelScore throws here; a score of zero or less sets 0 stars, while for example 4
        // sets 4.0f.
        val smallStarBar = holder.findView<MyRatingBar>(R.id.star_bar)
        (data.novelScore!!).takeIf { it > 0 }?.let {
            smallStarBar.setStar(it.toFloat())
        } ?: smallStarBar.setStar(0f)

        val tvGoodCount = holder.findView<TextView>(R.id.tv_goodCount)
        val ivCommentPraise = holder.findView<ImageView>(R.id.iv_comment_praise)
        // The count is hidden when pickNum parses to 0 or less, but its text is still set; a
        // pickNum that is null or not a number throws here.
        tvGoodCount.visibility = if (data.pickNum!!.toInt() > 0) View.VISIBLE else View.GONE
        tvGoodCount.text = data.pickNum


        // Only isPick equal to "1" gets the liked color and icon; any other value, including null,
        // gets the gray unliked style.
        if (data.isPick == "1") {
            ViewStyler.applyStyle(holder.context, R.color.color_019118, tvGoodCount, ivCommentPraise, R.mipmap.icon_givealike)
        } else {
            ViewStyler.applyStyle(holder.context, R.color.color_gray_999999, tvGoodCount, ivCommentPraise, R.mipmap.icon_dis_givealike)
        }

        // The like tap goes to MessageItemClickListener, which also receives the adapter and
        // holder along with the wrapped model.
        holder.findView<LinearLayout>(R.id.ll_give_a_like)
            .setOnClickListener(MessageItemClickListener(activity, Ref.ObjectRef<ArticleCommentResponse>().also { it.element = data }, adapter, holder, 1))

        holder.findView<TextView>(R.id.tv_comment_content).text = data.commendContent?:""

        holder.findView<TextView>(R.id.tv_comment_time).text = data.commendTime?:""


        // Any failure while reading or decrypting, and a stored value that is empty or decrypts to
        // "0" or "null", all yield an empty id.
        val getLoginOpenId = try {
            val getStringSafe = MMKV.mmkvWithID("SharedPreferences_ruit")?.decodeString("useropenid", "")?:""
            if (getStringSafe.isNullOrEmpty()) "" else DesCipher.decrypt(
                getStringSafe,
                "YOUR_KEY"
            ).let {if (it == "0" || it=="null") "" else it }
        } catch (e: Exception) {
            ""
        }

        // The row is treated as the user's own comment. Its score and text are copied into the
        // activity, the header shows the time plus the already-commented text with an edit
        // icon, and the row gets the delete icon and action.
        if(data.commendUserId != null && getLoginOpenId == data.commendUserId){
            // These fields are assigned first because the star bar below reads activity.novelScore
            // rather than the model.
            activity.novelScore = data.novelScore
            activity.commentContent = data.commendContent
            val bind = activity.binding
            bind.bigStarBar.setStar(activity.novelScore.toFloat())
            // The header shows the comment time, two spaces, then the already_comments string,
            // with the edit icon drawn to its right.
            bind.tvCommentState.text = data.commendTime + "  " + holder.context.resources.getString(R.string.already_comments)
            val editIcon = ContextCompat.getDrawable(holder.context, R.drawable.icon_edit)
            bind.tvCommentState.setCompoundDrawablesWithIntrinsicBounds(
                null, null, editIcon, null
            )
            // The user's own comment gets the delete icon, and its tap goes to
            // CommentActionClickListener with mode 0.
            holder.findView<ImageView>(R.id.iv_comment_report_or_delete).setImageResource(R.drawable.icon_comment_p_delete)
            holder.findView<ImageView>(R.id.iv_comment_report_or_delete).setOnClickListener(
                CommentActionClickListener(holder, activity, Ref.ObjectRef<ArticleCommentResponse>().also { it.element = data }, 0))
        }else{
            // Both branches set the icon and listener, so a recycled row never keeps the delete
            // action from another row.
            holder.findView<ImageView>(R.id.iv_comment_report_or_delete).setImageResource(R.drawable.icon_comment_repotr)
            holder.findView<ImageView>(R.id.iv_comment_report_or_delete).setOnClickListener(
                ReportAndToggleClickListener(holder, activity, data, 0))
        }
    }


}
