/*
 * Shows a centered popup telling the user they are muted from commenting, styled for day or night.
 * onCreate applies night colours when needed, picks the message from the forbidden state, and
 * turns remaining seconds into a rounded-up day, hour or minute count for the temporary case. The
 * open button starts an H5 page from a menu link and closes the popup, and the close icon only
 * closes it. show refuses to open over a finishing or destroyed activity and returns null in that
 * case.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.jalvilia.lite.R
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.util.ClickableSpanUtils
import com.jalvilia.util.PageMenuUtils
import com.safedk.android.utils.Logger

@SuppressLint("ViewConstructor")
class BeingBannedWithNightDialog(
    private val activity: Activity, private val forbiddenInfo: GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo,
    private val dayStyle: Boolean
) : CenterPopupView(activity) {
    override fun onCreate() {
        val tvOpen = findViewById<TextView>(R.id.tv_open)
        val tvMuteTip = findViewById<TextView>(R.id.tv_mute_tip)
        val tvBeingBanned = findViewById<TextView>(R.id.tv_being_banned)
        val ivNotificationTip = findViewById<ImageView>(R.id.iv_notification_tip)
        val ivDlgClose = findViewById<ImageView>(R.id.iv_dlg_close)
        val rlRoot = findViewById<RelativeLayout>(R.id.rl_root)
        // Only night mode changes the views here, so day mode relies entirely on the colours and
        // drawables in the layout.
        if (!dayStyle) {
            rlRoot.setBackgroundResource(R.drawable.shape_corner_night)
            tvBeingBanned.setTextColor(context.resources.getColor(R.color.color_d4d4d4))
            ivNotificationTip.setImageResource(R.drawable.icon_mute_night)
            tvMuteTip.setTextColor(context.resources.getColor(R.color.color_ACACAC))
            tvOpen.setBackgroundResource(R.drawable.shape_green_100_night)
            tvOpen.setTextColor(context.resources.getColor(R.color.colorCDCDCD))
        }
        val forbiddenRemainTime = forbiddenInfo.forbiddenRemainTime
        val forbiddenState = forbiddenInfo.forbiddenState
        // State 1 gets a formatted remaining time and state 2 a fixed text. Any other value leaves
        // tvMuteTip with the text from the layout.
        if (forbiddenState == 1) {
            // Remaining time is in seconds and each unit is rounded up. For example, 90000 s gives
            // 2 days, and 3700 s gives 2 hours. Exactly 86400 is not greater than a day, so it
            // shows 24 hours.
            val time = if (forbiddenRemainTime > 60 * 60 * 24) {
                ((forbiddenRemainTime + 60 * 60 * 24 - 1) / (60 * 60 * 24)).toString() + getStringSafely(activity, R.string.day_end)
            } else if (forbiddenRemainTime > 60 * 60) {
                ((forbiddenRemainTime + 60 * 60 - 1) / (60 * 60)).toString() + getStringSafely(activity, R.string.hour)
            } else if (forbiddenRemainTime > 60) {
                ((forbiddenRemainTime + 60 - 1) / 60).toString() + getStringSafely(activity, R.string.minute)
            } else {
                // Any value of 60 or less, including zero or a negative value, shows 1 minute.
                // Exactly 3600 s falls into the minute branch: (3600 + 59) / 60 gives 60 minutes.
                1.toString() + getStringSafely(activity, R.string.minute)
            }
            // The time string is passed twice, once inside the formatted message and once on its
            // own.
            ClickableSpanUtils.setLinkText(
                context, tvMuteTip, activity.getString(R.string.temporarily_mute, time),
                time
            )
        } else if (forbiddenState == 2) {
            tvMuteTip.setText(R.string.permanent_mute)
        }
        tvOpen.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // createIntent may return null. In that case no page opens, but the popup is still
                // dismissed below.
                val intent: Intent? = H5Activity.createIntent(
                    activity,
                    PageMenuUtils.getMenuLinkUrl("app_h5_article_comment_forbidden")
                )
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
                if (intent != null) {
                    activity.startActivity(intent)
                }
                dismiss()
            }
        })
        ivDlgClose.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }

        })
    }

    /**
     * 读取字符串资源，失败时返回空字符串
     */
    private fun getStringSafely(context: Context, resId: Int): String {
        return try {
            context.getString(resId)
        } catch (e: Exception) {
            ""
        }
    }

    override fun show(): BasePopupView? {
        // On success this shows the popup and returns this. Otherwise it shows nothing and the
        // caller gets null.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            super.show()
        } else {
            return null
        }
        return this
    }

    override fun getPopupAnimator(): PopupAnimator {
        // The popup scales and fades in from the centre over 100 ms.
        return ScaleAlphaAnimator(popupContentView, 100, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun getImplLayoutId(): Int {
        // This layout must contain all six ids looked up in onCreate, because the views are used
        // without null checks.
        return R.layout.dialog_being_banned_layout
    }

}
