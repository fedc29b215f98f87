/*
 * Binds one comment row from an ArticleCommentResponse: an optional author reply block, the
 * commenter's avatar, nickname and gender icon, star score, like count and state, content and
 * time, and a report or delete action. The class is used as a BindingAdapter bind function and
 * keeps the adapter so it can pass it to the like listener. The model is wrapped in a
 * Ref.ObjectRef, and every click listener installed here shares it, so all of them read the same
 * bean. To choose between delete and report, it reads an encrypted user id from MMKV, decrypts it
 * with DesCipher and compares it with commendUserId.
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
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.ArticleCommentResponse
import com.jalvilia.widget.CircleImageView
import com.tencent.mmkv.MMKV
import com.xl.ratingbar.MyRatingBar
import app.page.comment.ViewStyler
import app.crypto.DesCipher
import kotlin.jvm.internal.Ref
import app.message.click.MessageItemClickListener
import app.user.profile.MenuClickListener

class CommentItemBinder(
    private val activity: NovelDetailActivity,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val ref = Ref.ObjectRef<ArticleCommentResponse>()
        ref.element = holder.getModel()
        val bean = ref.element
        // The author reply block is shown only when authonIsReply is exactly 1; any other value
        // hides it.
        if (bean.authonIsReply == 1) {
            holder.findView<View>(R.id.rl_author_reply).visibility = View.VISIBLE
        } else {
            holder.findView<View>(R.id.rl_author_reply).visibility = View.GONE
        }

        //作者头像
        val authorPicView: CircleImageView = holder.findView(R.id.civ_author_pic)
        Glide.with(holder.context)
            .load(bean?.photo)
            .placeholder(com.belsavan.easyad.R.drawable.default_photo)
            .into(authorPicView)

        //作者名字
        if (!bean?.penName.isNullOrEmpty()) {
            holder.findView<TextView>(R.id.tv_author_penname).text = bean?.penName
        }
        //作者回复时间
        if (!bean?.replyTime.isNullOrEmpty()) {
            holder.findView<TextView>(R.id.tv_author_edit_time).text = bean?.replyTime
        }

        //作者回复内容
        if (!bean?.replyContent.isNullOrEmpty()) {
            holder.findView<TextView>(R.id.tv_author_reply_content).text = bean?.replyContent
        }
        // Author name and avatar clicks are wired only when both authonId and authonIsHomePage are
        // non-zero; otherwise their listeners are cleared.
        if (bean?.authonId != 0 && bean?.authonIsHomePage != 0) {
            // The pen name listener gets code 2 and the avatar listener gets code 1; both receive
            // the shared ref.
            holder.findView<TextView>(R.id.tv_author_penname)
                .setOnClickListener(MenuClickListener(activity, ref, 2)) //作者名字
            authorPicView.setOnClickListener(AuthorClickListener(activity, ref, 1)) //作者头像
        } else {
            holder.findView<TextView>(R.id.tv_author_penname).setOnClickListener(null)
            authorPicView.setOnClickListener(null)
        }


        //评论用户头像
        val commentUserPicView: CircleImageView = holder.findView(R.id.civ_comment_pic)
        Glide.with(holder.context)
            .load(bean?.commendPic)
            .placeholder(com.belsavan.easyad.R.drawable.default_photo)
            .into(commentUserPicView)

        // A null nickname is cleared to "" so that a recycled row does not keep the previous
        // commenter's name.
        if (bean?.commendNickName != null) {
            holder.findView<TextView>(R.id.tv_comment_nikename).text = bean?.commendNickName
        } else {
            holder.findView<TextView>(R.id.tv_comment_nikename).text = ""
        }

        //评论用户性别
        var sex: String? = bean?.sex
        // A null or empty sex becomes "" and falls to the else branch, which removes all
        // drawables. "1" puts the man icon at the right end of the nickname, and "2" puts the
        // woman icon there.
        if (sex.isNullOrEmpty()) {
            sex = ""
        }
        when (sex) {
            "1" -> holder.findView<TextView>(R.id.tv_comment_nikename)
                .setCompoundDrawablesWithIntrinsicBounds(null, //左边
                    null, //上边
                    ContextCompat.getDrawable(
                        holder.context, R.drawable.icon_man_small
                    ), //右边
                    null//下面
                )
            "2" -> holder.findView<TextView>(R.id.tv_comment_nikename)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(
                    holder.context, R.drawable.icon_woman_small
                ), null)
            else -> holder.findView<TextView>(R.id.tv_comment_nikename)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        //评论星星数量
        val starBar: MyRatingBar = holder.findView(R.id.star_bar)
        // The !! makes a null novelScore throw NullPointerException. Zero or negative scores show
        // 0 stars, while a score of 3 shows 3.0.
        if (bean?.novelScore!! > 0) {
            starBar.setStar(bean.novelScore!!.toFloat())
        } else {
            starBar.setStar(0f)
        }


        val numbtn: TextView = holder.findView(R.id.tv_goodCount)
        val praisebtn: ImageView = holder.findView(R.id.iv_comment_praise)
        //点赞数量
        if (bean?.pickNum!!.toInt() > 0) {
            numbtn.visibility = View.VISIBLE
        } else {
            numbtn.visibility = View.GONE
        }
        numbtn.text = bean.pickNum
        //是否点赞
        if (bean.isPick == "1") {
            numbtn.setTextColor(
                activity.applicationContext.resources.getColor(
                    R.color.color_019118
                )
            )
            praisebtn.setImageResource(R.mipmap.icon_givealike)
        } else {
            ViewStyler.applyStyle(
                holder.context,
                R.color.color_gray_999999,
                numbtn,
                praisebtn,
                R.mipmap.icon_dis_givealike
            )
        }
        val likeLayout: LinearLayout = holder.findView(R.id.ll_give_a_like)
        // Besides the shared ref, the like listener gets the adapter and holder, plus code 2.
        likeLayout.setOnClickListener(MessageItemClickListener(activity, ref, adapter, holder, 2))

        //评论内容
        if (bean.commendContent == null) {
            holder.findView<TextView>(R.id.tv_comment_content).text = ""
        } else {
            holder.findView<TextView>(R.id.tv_comment_content).text = bean?.commendContent
        }

        //评论时间
        if (bean.commendTime == null) {
            holder.findView<TextView>(R.id.tv_comment_time).text = ""
        } else {
            holder.findView<TextView>(R.id.tv_comment_time).text = bean?.commendTime
        }
        val reportOrDeleteView: ImageView = holder.findView(R.id.iv_comment_report_or_delete)
        // Without a commendUserId the row always gets the report icon and listener; the local id
        // is read only when there is an id to compare against.
        if (bean.commendUserId != null) {
            // Any exception while reading the stored value from MMKV yields an empty string.
            val authorization: String = try {
                MMKV.mmkvWithID("SharedPreferences_ruit")
                    .decodeString("useropenid", "") ?: ""
            } catch (e: Exception) {
                ""
            }

            //解密本地保存的用户id
            val uuid: String? = try {
                if (authorization.isNotEmpty()) {
                    // A decrypted "0" or "null" is treated as no id and mapped to ""; an exception
                    // during decryption also gives "".
                    val decryptString = DesCipher.decrypt(authorization, "YOUR_KEY")
                    if (decryptString == "0" || decryptString == "null") {
                        ""
                    } else {
                        decryptString
                    }
                } else {
                    ""
                }

            } catch (e: Exception) {
                ""
            }


            // The viewer's own comment gets the delete icon and action; other users' comments get
            // the report icon and action.
            if (uuid == bean?.commendUserId) {
                reportOrDeleteView.setImageResource(R.drawable.icon_comment_p_delete)
                // The delete and report listeners both receive the holder, the activity, the
                // shared ref and code 1.
                reportOrDeleteView.setOnClickListener(
                    CommentActionClickListener(
                        holder, activity, ref, 1
                    )
                )
            } else {
                reportOrDeleteView.setImageResource(R.drawable.icon_comment_repotr)
                reportOrDeleteView.setOnClickListener(
                    ReportAndToggleClickListener(
                        holder, activity, ref, 1
                    )
                )
            }
        } else {
            reportOrDeleteView.setImageResource(R.drawable.icon_comment_repotr)
            reportOrDeleteView.setOnClickListener(
                ReportAndToggleClickListener(
                    holder, activity, ref, 1
                )
            )
        }
    }

}
