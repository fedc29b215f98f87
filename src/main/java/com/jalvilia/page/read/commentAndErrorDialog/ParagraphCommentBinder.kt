/*
 * Binds the two row types of a paragraph comment list: section titles, whose model is a string,
 * and comments, whose model is a ListInfo. Title rows get the reader's day or night theme from a
 * cached flag backed by MMKV storage. Comment rows ask ReadThemeStyles.isDayStyle() and pick
 * colors, backgrounds and avatar placeholders to match. Each comment row fills in its text, like
 * count, gender icon and like state. It then wires the more button and the like area to listeners
 * that share one reference to the row's model.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.mbridge.msdk.splash.manager.TextColorHelper
import com.jalvilia.lite.R
import com.jalvilia.net.response.GetNovelParagraphCommentListResp
import com.jalvilia.widget.CircleImageView
import com.tencent.mmkv.MMKV
import app.read.commentdialog.ParagraphCommentLikeClickListener
import app.read.commentdialog.ParagraphCommentMoreClickListener
import app.page.comment.ViewStyler
import app.reader.ui.ReadThemeStyles
import kotlin.jvm.internal.Ref

/**
 * Holds only the fragment, used for string resources and handed to the comment-row listeners.
 */
class ParagraphCommentBinder(
    private val fragment: ParagraphCommentFragment,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    // dialog adapter data binding
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.item_para_title -> {
                val tvTitle = holder.findView<TextView>(R.id.tv_title)
                // The theme flag is read from storage only when the cache is empty; later title
                // binds reuse the cached value.
                val cachedDayStyle = ReadThemeStyles.dayStyleCache
                val dayStyle: Boolean
                if (cachedDayStyle != null) {
                    dayStyle = cachedDayStyle
                } else {
                    var isDay = true
                    try {
                        // The "day_style" key defaults to true, so a missing entry or a failed
                        // read both give day style.
                        val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                        isDay = mmkv.decodeBool("day_style", true)
                    } catch (e: Exception) {
                        // keep the default day style
                    }
                    // The value is cached even when it came from the default or from a failed
                    // read.
                    ReadThemeStyles.dayStyleCache = isDay
                    dayStyle = isDay
                }
                // Night style uses the lighter ACACAC title color for a dark background; day style
                // uses 333333.
                if (!dayStyle) {
                    TextColorHelper.setTextColor(holder.context, R.color.color_ACACAC, tvTitle)
                } else {
                    TextColorHelper.setTextColor(holder.context, R.color.color333333, tvTitle)
                }
                // The model is compared by string equality: only "hotComment" gives the
                // hot-comments title, and any other model, including null, gives the all-comments
                // title.
                if (holder.getModel<Any>() == "hotComment") {
                    tvTitle.text = fragment.getString(R.string.dialog_hot_comment)
                } else {
                    tvTitle.text = fragment.getString(R.string.all_comments)
                }
            }
            R.layout.item_paragraph_comment_layout -> {
                // Wraps the model in a Ref.ObjectRef so both listeners below receive the same
                // reference; the cast throws if the model is not a ListInfo.
                val ref = Ref.ObjectRef<GetNovelParagraphCommentListResp.ListInfo>()
                ref.element = holder.getModel() as GetNovelParagraphCommentListResp.ListInfo
                val rootView = holder.findView<RelativeLayout>(R.id.rl_root)
                val tvNickName = holder.findView<TextView>(R.id.tv_comment_nickname)
                val tvContent = holder.findView<TextView>(R.id.tv_comment_content)
                val tvTime = holder.findView<TextView>(R.id.tv_comment_time)
                val tvGiveALike = holder.findView<TextView>(R.id.tv_goodCount)
                val ivGiveALike = holder.findView<ImageView>(R.id.iv_comment_praise)
                val ivReportOrDelete = holder.findView<ImageView>(R.id.iv_comment_report_or_delete)
                val vBottomLine = holder.findView<View>(R.id.v_comment_bottom_line)
                val civImage = holder.findView<CircleImageView>(R.id.civ_comment_pic)
                val llGiveALike = holder.findView<LinearLayout>(R.id.ll_give_a_like)
                tvNickName
                    .setText(ref.element!!.run { return@run commendNickName })
                tvContent
                    .setText(ref.element!!.run { return@run commentContent })
                tvTime
                    .setText(ref.element!!.run { return@run commentTime })
                // Shows the like count as text, e.g. zanNum 3 shows "3"; the next step hides the
                // view at 0 or below, so "0" never appears.
                tvGiveALike
                    .setText(ref.element!!.run { return@run zanNum } .toString() + "")
                tvGiveALike
                    .setVisibility(if ((ref.element!!.run { return@run zanNum } > 0)) View.VISIBLE else View.GONE)
                // Both theme branches set the same views: root background, three text colors,
                // divider and avatar. A recycled row therefore never keeps the other theme; only
                // the color values and placeholder drawables differ.
                if (!ReadThemeStyles.isDayStyle()) {
                    rootView.setBackgroundColor(holder.context.resources.getColor(R.color.color_262626))
                    TextColorHelper.setTextColor(holder.context, R.color.color_777777, tvNickName)
                    TextColorHelper.setTextColor(holder.context, R.color.color_ACACAC, tvContent)
                    TextColorHelper.setTextColor(holder.context, R.color.color_6, tvTime)
                    vBottomLine.setBackgroundColor(holder.context.resources.getColor(R.color.color333333))
                    // The same night drawable serves as the placeholder while loading and as the
                    // error image if the avatar load fails.
                    Glide.with(holder.context)
                        .load(ref.element!!.run { return@run commentPic })
                        .error(R.drawable.default_photo_night)
                        .placeholder(R.drawable.default_photo_night)
                        .into(civImage)
                } else {
                    rootView.setBackgroundColor(holder.context.resources.getColor(R.color.white))
                    TextColorHelper.setTextColor(holder.context, R.color.color_777777, tvNickName)
                    TextColorHelper.setTextColor(holder.context, R.color.color333333, tvContent)
                    TextColorHelper.setTextColor(holder.context, R.color.color999999, tvTime)
                    vBottomLine.setBackgroundColor(holder.context.resources.getColor(R.color.color_gray_eeeef1))
                    Glide.with(holder.context)
                        .load(ref.element!!.run { return@run commentPic })
                        .error(com.belsavan.easyad.R.drawable.default_photo)
                        .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                        .into(civImage)
                }



                // The gender value decides the icon on the nickname's right side: empty or null
                // gives none, "1" the man icon, "2" the woman icon, and any other value none.
                // Every case sets the drawables, clearing any icon left from a previous bind.
                if (TextUtils.isEmpty(ref.element!!.run { return@run commentUserSex })) {
                    tvNickName.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        null,
                        null)
                } else {
                    if ("1" == ref.element!!.run { return@run commentUserSex }) {
                        tvNickName.setCompoundDrawablesWithIntrinsicBounds(null,
                            null,
                            ContextCompat.getDrawable(holder.context, R.drawable.icon_man_small),
                            null)
                    } else if ("2" == ref.element!!.run { return@run commentUserSex }) {
                        tvNickName.setCompoundDrawablesWithIntrinsicBounds(null,
                            null,
                            ContextCompat.getDrawable(holder.context, R.drawable.icon_woman_small),
                            null)
                    } else {
                        tvNickName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }
                // A liked comment gets a green count and the filled icon, chosen by theme; an
                // unliked one is styled gray through ViewStyler with the not-liked icon.
                if (ref.element!!.run { return@run isZan }) {
                    tvGiveALike.setTextColor(
                        if (ReadThemeStyles.isDayStyle()) holder.context.resources.getColor(R.color.color_019118) else holder.context.resources.getColor(
                            R.color.color_095314
                        )
                    )
                    ivGiveALike.setImageResource(if (ReadThemeStyles.isDayStyle()) R.mipmap.icon_givealike else R.mipmap.icon_givealike_night)
                } else {
                    ViewStyler.applyStyle(holder.context,
                        R.color.color_gray_999999, tvGiveALike, ivGiveALike,
                        R.mipmap.icon_dis_givealike)
                }

                // Each listener gets the holder, the shared model reference and the fragment.
                ivReportOrDelete.setOnClickListener(ParagraphCommentMoreClickListener(holder, ref, fragment))

                llGiveALike.setOnClickListener(ParagraphCommentLikeClickListener(holder, ref, fragment))

            }
        }
    }
}
