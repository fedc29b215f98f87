/*
 * Binds the three row types of a correction-voting list: a head row showing the original
 * paragraph, numbered content rows each holding one proposed correction, and a foot row. Each call
 * branches on the holder's layout id. Content rows take their selected look from the view model's
 * myVoteCorrectionId and the row's isSelected flag. The head row takes its selected look from the
 * fragment's hasNoVote flag. Every branch also installs its own click and long-click listeners.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import android.text.Html
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.Correction
import com.belsavan.ad.utils.ScreenUtils
import app.bookdetail.CommentActionClickListener
import app.read.commentdialog.ComplaintLongClickListener
import app.read.commentdialog.ErrorRewardedVoteLongClickListener
import app.recommend.callbacks.ClickHandlers.BindingClickListener
import app.read.span.IconSpan

/**
 * Keeps the fragment to reach its view model and paragraph, and the adapter to hand to the
 * content-row click listener.
 */
class ErrorRewardedVoteBinder(
    private val fragment: ErrorRewardedVoteFragment,
    private val adapter: BindingAdapter,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.item_error_rewarded_vote_content_layout -> {
                // Content rows must carry a Correction model; any other model type makes this cast
                // throw.
                val bean = holder.getModel() as Correction
                val tvParagraphContent = holder.findView<TextView>(R.id.tv_paragraph_content)
                // Displayed numbers start at 1, so a modelPosition of 0 is shown as "1".
                val position = holder.modelPosition + 1
                val changedParagraphContent = bean.changedParagraphContent

                // Converts 17dp to pixels for the current density and inserts it into the font
                // style as a number string.
                val sizePx = ScreenUtils.dip2px(holder.context, 17f).toString()
                // The number is wrapped in big, italic and bold tags and followed by two &nbsp
                // separators, so the correction text starts after a small gap.
                val str =
                    String.format("<big><i><strong><font style=\"font-size:%s;\">%s&nbsp&nbsp" + "</font></strong></i></big>",
                        sizePx,
                        position.toString())
                // The correction text is escaped before it is appended, so it is shown as plain
                // text by Html.fromHtml.
                tvParagraphContent.text = Html.fromHtml(str + changedParagraphContent?.let { Html.escapeHtml(it) })
                // A row shows as voted when the list value exists and its myVoteCorrectionId
                // equals this correctionId and is not 0, or when isSelected is set. For example,
                // myVoteCorrectionId 7 highlights only correctionId 7, while 0 highlights no row
                // by id.
                if ((fragment.viewModel.correctionListLiveData.value != null && fragment.viewModel.correctionListLiveData.value?.myVoteCorrectionId == bean.correctionId && !(fragment.viewModel.correctionListLiveData.value != null && fragment.viewModel.correctionListLiveData.value?.myVoteCorrectionId == 0)) || bean.isSelected) {
                    holder.findView<RelativeLayout>(R.id.rl_vote_bg)
                        ?.setBackgroundResource(R.drawable.bg_error_rewarded_vote_item_select)
                    tvParagraphContent.setTextColor(ContextCompat.getColor(holder.context,
                        R.color.color_white_ffffff))
                    holder.findView<ImageView>(R.id.iv_vote_select)?.visibility = View.VISIBLE
                } else {
                    // Both branches set background, text color and check icon, so a recycled row
                    // never keeps the other state.
                    holder.findView<RelativeLayout>(R.id.rl_vote_bg)
                        ?.setBackgroundResource(R.drawable.bg_error_rewarded_vote_item_no_select)
                    tvParagraphContent.setTextColor(ContextCompat.getColor(holder.context,
                        R.color.color_b65910))
                    holder.findView<ImageView>(R.id.iv_vote_select)?.visibility = View.INVISIBLE
                }

                // The whole row background is the tap target; a tap gets the adapter too, a long
                // press the fragment and holder.
                holder.findView<RelativeLayout>(R.id.rl_vote_bg)
                    .setOnClickListener(CommentActionClickListener(fragment, holder, adapter))
                holder.findView<RelativeLayout>(R.id.rl_vote_bg).setOnLongClickListener(
                    ComplaintLongClickListener(fragment, holder)
                )
            }
            R.layout.item_error_rewarded_vote_head_layout -> {
                val originalContent = fragment.paragraph?.paragraphContent
                var trimContent: String? = null

                if (fragment.paragraph != null && originalContent != null) {
                    // Strips leading whitespace so the text sits right after the icon, e.g. "  The
                    // door" becomes "The door"; with no paragraph it stays null.
                    trimContent = originalContent.replaceFirst("(^\\s*)".toRegex(), "")
                }
                // The word "icon" is a placeholder covered later by the image span; the following
                // space separates the icon from the text.
                val stringBuilder =
                    SpannableString(
                        androidx.appcompat.view.StringConcat.concat("icon ", trimContent)
                    )
                //适当调整图标的比例大小
                val drawable = holder.context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.icon_original
                    )
                }
                if (drawable != null) {
                    // Bounds the icon to 90% of its minimum size, truncated: 45 pixels becomes
                    // 40.5 and then 40.
                    drawable.setBounds(
                        0,
                        0,
                        (drawable.minimumWidth * 0.9).toInt(),
                        (drawable.minimumHeight * 0.9).toInt(),
                    )
                }
                // The span covers characters 0 to 4, exactly the "icon" placeholder, so changing
                // the prefix means changing this end index.
                stringBuilder.setSpan(
                    IconSpan(
                        drawable
                    ), 0, 4, DynamicDrawableSpan.ALIGN_BASELINE
                )
                holder.findView<TextView>(R.id.tv_original_content_head)?.text = stringBuilder

                // The original-paragraph row is highlighted while the fragment reports hasNoVote.
                if (fragment.hasNoVote) {
                    holder.findView<RelativeLayout>(R.id.rl_vote_bg_head)
                        ?.setBackgroundResource(R.drawable.bg_error_rewarded_vote_item_select)
                    holder.findView<TextView>(R.id.tv_original_content_head)?.setTextColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.color_white_ffffff)
                    )
                    holder.findView<ImageView>(R.id.iv_vote_select_head)?.visibility = View.VISIBLE
                } else {
                    holder.findView<RelativeLayout>(R.id.rl_vote_bg_head)
                        ?.setBackgroundResource(R.drawable.bg_error_rewarded_vote_item_no_select)
                    holder.findView<TextView>(R.id.tv_original_content_head)?.setTextColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.color_b65910)
                    )
                    holder.findView<ImageView>(R.id.iv_vote_select_head)?.visibility = View.INVISIBLE
                }

                // A tap on the head row goes to a listener built with the fragment and the
                // constant 4; a long press passes the holder.
                holder.findView<RelativeLayout>(R.id.rl_root).setOnClickListener(
                    com.applovin.impl.mediation.debugger.ui.testmode.ScreenActionClickListener(fragment, 4)
                )
                holder.findView<RelativeLayout>(R.id.rl_root).setOnLongClickListener(
                    ErrorRewardedVoteLongClickListener(fragment, holder)
                )
            }
            R.layout.item_error_rewarded_vote_foot_layout -> {
                // The foot row binds no data and only gets a click listener on its root.
                holder.findView<RelativeLayout>(R.id.rl_root)
                    .setOnClickListener(BindingClickListener(fragment, holder))
            }

        }
    }
}
