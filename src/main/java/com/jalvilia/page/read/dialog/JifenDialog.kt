/*
 * Shows a centered popup for exchanging points for a card, in one of two states chosen by
 * hasEnoughPoints. With enough points, OK launches a card purchase request for
 * buyPoint.cardClassId. On a non-null string result, that request posts a RefreshPayEvent through
 * the "Refresh_Pay" registry entry. Without enough points, OK opens the earn-points page instead.
 * Both paths dismiss the dialog. Mode 1 hides the tips and the OK button. highlightText colors
 * each regex match of a phrase inside a text, and it styles both the points cost and the shortage
 * tip.
 */
package com.jalvilia.page.read.dialog

import app.netcall.BuyCardClassInfoCall
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.registry.NamedRegistry
import event.RefreshPayEvent
import app.netcall.ResultCallback
import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.lite.R
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.util.BannerJumper
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * daysText is shown as given. hasEnoughPoints sets the icon, title, button text and button action.
 * Mode 1 hides the tips and the button.
 */
open class JifenDialog(
    var activity: Activity,
    var daysText: String,
    days: String,
    var buyPoint: BuyPointResponse.BuyPoint,
    var hasEnoughPoints: Boolean,
    var mode: Int
) :
    CenterPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_jifen
    }

    override fun onCreate() {
        val imgIcon = findViewById<ImageView>(R.id.iv_card)
        val tvTips = findViewById<TextView>(R.id.tv_tips)
        val tvWeekVip = findViewById<TextView>(R.id.tv_days)
        val tvJifen = findViewById<TextView>(R.id.tv_jifen)
        val okButton = findViewById<TextView>(R.id.tv_ok)
        val titleTextView = findViewById<TextView>(R.id.tv_title)
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }

        val rootView = findViewById<RelativeLayout>(R.id.rl_container)

        tvWeekVip.text = daysText
        val spendJifen = activity.getString(
            R.string.spend_points, buyPoint.goldCustom.toString() + ""
        )
        // Colors goldCustom followed by the points word. If the spend_points text lacks that exact
        // sequence, no span is set.
        tvJifen.text = highlightText(
            spendJifen,
            "${buyPoint.goldCustom}${activity.getString(R.string.points)}", "#00C47D", 0, 0
        )

        // The listener reads hasEnoughPoints at click time, not when it is set up.
        okButton.setOnClickListener {
            if (hasEnoughPoints) {
                val request =
                    BuyCardClassInfoRequest(buyPoint.cardClassId.toString() + "")
                val callback = object : ResultCallback {
                    override fun onResult(result: Any?) {
                        // Any non-null result counts as success. A result that is not a String
                        // makes this cast throw.
                        val response = result as String?
                        if (response != null) {

                            NamedRegistry.getOrCreateAny<Any>("Refresh_Pay")
                                .post(RefreshPayEvent(1, false))
                        }
                    }
                }
                // run the card purchase request in the background
                CoroutineScope(Dispatchers.Main).launch { BuyCardClassInfoCall(callback, request).execute() }
                // Dismisses right after launching, without waiting for the request to finish.
                dismiss()
            } else {
                dismiss()
                // Dismisses first, then navigates with the activity the dialog was built with.
                BannerJumper.jumpToEarnPoints(activity)
            }
        }
        if (hasEnoughPoints) {
            imgIcon.setImageResource(R.drawable.ic_card)

            okButton.setText(R.string.comfirm_ex)
            tvTips.visibility = GONE
            titleTextView.setText(R.string.point_ex)
        } else {
            imgIcon.setImageResource(R.drawable.ic_card_yellow)
            okButton.setText(R.string.get_jifen)

            tvTips.text = highlightText(
                activity.getString(R.string.you_have_not_enough_points),
                activity.getString(R.string.you_have_not_enough_points2),
                "#00C47D", 0, 0
            )
            tvTips.visibility = VISIBLE
            titleTextView.setText(R.string.points_not_enough)
        }

        // Runs last so it overrides the visibility set above, including VISIBLE in the shortage
        // case.
        if (mode == 1) {
            tvTips.visibility = GONE
            okButton.visibility = GONE
        }
    }

    /**
     * When the activity is destroyed or finishing, this returns null and skips super.show().
     * Otherwise it returns this.
     */
    override fun show(): BasePopupView? {
        if (activity == null) {
            return null
        }
        if (activity is Activity
            && (activity.isDestroyed || activity.isFinishing)
        ) {
            return null
        }
        super.show()
        return this
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    companion object {
        @JvmStatic
        fun highlightText(
            text: String,
            richText: String,
            color: String,
            offsetStart: Int,
            offsetEnd: Int
        ): SpannableString {
            val spannableString = SpannableString(text)
            // richText is compiled as a regular expression, so characters like . or + in it act as
            // patterns rather than matching themselves.
            val pattern: Pattern = Pattern.compile(richText)
            val matcher: Matcher = pattern.matcher(text)
            // Each match gets its own span. With no match, the text stays plain.
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                // The offsets widen the span. For "ab12cd" with richText "12" and offsets 1 and 1,
                // the match 2..4 becomes 1..5, covering "b12c". A range past the text makes
                // setSpan throw, and an invalid color makes parseColor throw.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor(color)),
                    start - offsetStart, end + offsetEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        }
    }
}
