/*
 * Explains a comment mute to the user in a centred popup. muteType "1" means a timed mute, and
 * timeMuteEnd gives the remaining seconds, shown as a rounded-up count of days, hours or minutes.
 * muteType "2" means a permanent mute. The open button launches H5Activity with the URL registered
 * under a menu-link key, then dismisses the popup. show refuses to display over a destroyed or
 * finishing activity.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.jalvilia.lite.R
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.util.ClickableSpanUtils
import com.jalvilia.util.PageMenuUtils

open class BeingBannedDialog(
    private val activity: Activity, 
    private val muteType: String?,
    val timeMuteEnd: Long
) : CenterPopupView(activity) {

    override fun getPopupAnimator(): PopupAnimator {
        // Scale-and-fade animation from the centre, lasting 100 ms.
        return ScaleAlphaAnimator(
            getPopupContentView(), 100,
            PopupAnimation.ScaleAlphaFromCenter
        )

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_being_banned_layout
    }

    override fun onCreate() {
        val btnOpen = findViewById<TextView>(R.id.tv_open)
        val tvMuteTip = findViewById<TextView>(R.id.tv_mute_tip)
        val btnClose = findViewById<ImageView>(R.id.iv_dlg_close)
        
        // remaining mute time is in seconds; it is shown rounded up as days, hours or minutes
        if ("1" == muteType) {
            var banDuration = ""
            
            // Comparisons are strict and values are rounded up, so 90000 s shows 2 days, and exactly
            // 86400 s falls through to 24 hours.
            if (timeMuteEnd > 86400) {
                val day = ((timeMuteEnd + 86399) / 86400)
                banDuration =
                    day.toString() + (try { activity.getString(R.string.day_end) } catch (e: Exception) { "" })
            } else if (timeMuteEnd > 3600) {
                // An exact multiple is not rounded up: 7200 s shows 2 hours.
                val hour = ((timeMuteEnd + 3599) / 3600)
                banDuration =
                    hour.toString() + (try { activity.getString(R.string.hour) } catch (e: Exception) { "" })
            } else if (timeMuteEnd > 60) {
                // For example, 61 s gives (61 + 59) / 60 = 2 minutes, and exactly 3600 s gives 60
                // minutes.
                val minute = ((timeMuteEnd + 59) / 60)
                banDuration =
                    minute.toString() + (try { activity.getString(R.string.minute) } catch (e: Exception) { "" })
            } else {
                // Sixty seconds or less, including zero or negative values, always shows 1 minute.
                banDuration =
                    1.toString() + (try { activity.getString(R.string.minute) } catch (e: Exception) { "" })
            }
            val textMuteTip = activity.getString(R.string.temporarily_mute, banDuration)
            // The duration text is passed separately from the full sentence so the helper can
            // locate it inside that sentence.
            ClickableSpanUtils.setLinkText(context, tvMuteTip, textMuteTip, banDuration)

        } else if ("2" == muteType) {
            // Any other muteType, including null, leaves the tip with whatever text the layout
            // defines.
            tvMuteTip.setText(R.string.permanent_mute)
        }
        
        btnOpen.setOnClickListener{
            activity.startActivity(
                H5Activity.createIntent(
                    activity,
                    PageMenuUtils.getMenuLinkUrl("app_h5_article_comment_forbidden")
                )
            )
            // The dismiss call comes after startActivity, so the popup closes once the article
            // page has been requested.
            dismiss()
        }
        
        btnClose.setOnClickListener{
            dismiss()
        }
    }

    override fun show(): BasePopupView? {
        // Returns null without showing when the activity cannot host a popup. Otherwise it shows
        // the popup and returns this same instance.
        return if (activity!!.isDestroyed || activity.isFinishing) {
            null
        } else {
            super.show()
            this
        }
    }
    
}
