/*
 * Routes clicks from several unrelated screens through one View.OnClickListener: each instance
 * pairs a target object with an integer actionId, and onClick casts the target to the type that id
 * expects and runs that screen's handler. Handlers toggle views, log analytics events, open login,
 * web or account pages, or dismiss dialogs. Two companion helpers log a fixed trace line and then
 * start an activity from an Activity or a Context, skipping a null intent. The handlers that open
 * a screen send their launch through these helpers rather than calling startActivity directly.
 */
package com.google.android.material.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.utils.Utils
import com.jalvilia.App
import com.jalvilia.page.draraTor.DraraTorFragment
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.login.GoogleFacebook
import com.jalvilia.page.login.facebook.FacebookLoginActivity
import com.jalvilia.page.me.MeFragment
import com.jalvilia.page.me.UserInfoActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.task.dialog.TaskNewTaskTipsDialog
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.ThirdPartyLogin
import com.jalvilia.widget.dialog.BaseRewardDialog
import com.jalvilia.widget.dialog.InviteAndAskCardDialog
import com.jalvilia.widget.dialog.SelectPhotoDialog
import com.safedk.android.utils.Logger
import app.common.AppConfig

/** Click listener shared by several screens; [actionId] selects the action run on [target]. */
class ActionClickListener(@JvmField val target: Any, @JvmField val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Each actionId expects its own target type, and a mismatched pair throws
        // ClassCastException on click. Any id outside 1 to 8 falls to the SelectPhotoDialog
        // branch. SearchView's own case 0 is in ActionClickListenerLibraryCases.
        when (this.actionId) {
            // Hides the close and gold-box icons with INVISIBLE, so they keep their layout space,
            // but removes typeLayout with GONE. It then sets the shared AppConfig.hideFloatTask
            // flag before showing the gold box with the fragment's stored rewardWaitResp.
            1 -> {
                val fragment = this.target as DraraTorFragment
                fragment.binding?.closeIcon?.visibility = View.INVISIBLE
                fragment.binding?.goldBoxIcon?.visibility = View.INVISIBLE
                fragment.binding?.typeLayout?.visibility = View.GONE
                AppConfig.hideFloatTask = true
                fragment.showGoldBox(fragment.rewardWaitResp)
                return
            }
            2 -> {
                val fragment = this.target as GoogleFacebook
                // Repeated taps on the same view id are dropped here, before any analytics event
                // is logged or the login screen opens.
                if (Utils.isRapidCallOfType(v.id)) {
                    return
                }
                val analytics = App.getFirebaseAnalytics()
                val bundle = App.trackerBundle("emaillogin_googlelogin")
                analytics.logEvent("Action", bundle)
                // The extra fb_login_click event is logged only for installs after the cutoff,
                // while the emaillogin_googlelogin event above is logged for every accepted tap.
                if (App.isInstalledAfterCutoff()) {
                    App.getFirebaseAnalytics().logEvent("fb_login_click", Bundle())
                }
                val activity = fragment.activity
                // The push token fetch is started before FacebookLoginActivity is launched from
                // the fragment's host activity.
                ThirdPartyLogin.fetchPushToken()
                contextStartActivity(activity!!, Intent(activity, FacebookLoginActivity::class.java))
                return
            }
            3 -> {
                val fragment = this.target as MeFragment
                // A detached fragment has no context, so the click does nothing; the ad-free page
                // is also opened only for a logged-in user.
                val context3 = fragment.context ?: return
                if (!LoginUtils.isLoggedIn(context3)) {
                    return
                }
                // Opens the H5 page for the menu link keyed app_h5_free_ad_card_purchase_page,
                // tagged with the type from_ad_free.
                contextStartActivity(
                    context3,
                    H5Activity.createIntentWithType(
                        context3,
                        PageMenuUtils.getMenuLinkUrl("app_h5_free_ad_card_purchase_page"),
                        "from_ad_free"
                    )
                )
                return
            }
            4 -> {
                val activity2 = this.target as UserInfoActivity
                val sb = StringBuilder()
                sb.append(PageMenuUtils.getMenuLinkUrl("account_cancellation"))
                // The nickname is appended to the menu URL encoded. For "Ann" the URL ends
                // "nickName=Ann&", and a null userInfo or nickname appends the text "null".
                sb.append("nickName=")
                val userInfo = activity2.userInfo
                val str = userInfo?.nickname
                sb.append(Uri.encode(str))
                sb.append('&')
                val string = sb.toString()
                val intent = Intent(
                    activity2,
                    H5Activity::class.java,
                )
                intent.setFlags(268435456)
                intent.putExtra("originalUrl", string)
                // Started from the UserInfoActivity itself through the Activity helper, with the
                // built URL in the originalUrl extra.
                activityStartActivity(activity2, intent)
                return
            }
            5 -> {
                val activity = this.target as ReadActivity
                val chapterAdapter2 = activity.chapterAdapter
                // Toggles the adapter's showEmpty flag, then sets reverse layout to the opposite
                // of the new value. For example, if showEmpty was false it becomes true and
                // reverse layout becomes false. The layout manager is then set on menuRecycler
                // again before refreshSortOrder(false) runs.
                if (chapterAdapter2 != null) {
                    val booleanValue = chapterAdapter2.showEmpty!!
                    val flag = !booleanValue
                    chapterAdapter2.showEmpty = flag
                }
                val mMenuLayoutManager = activity.layoutManager
                val chapterAdapter = activity.chapterAdapter
                val showEmpty = chapterAdapter?.showEmpty
                val flag2 = !showEmpty!!
                mMenuLayoutManager.setReverseLayout(flag2)
                val binding = activity.binding
                val chapterRecyclerView = binding.menuRecycler
                chapterRecyclerView.setLayoutManager(activity.layoutManager)
                activity.refreshSortOrder(false)
                return
            }
            6 -> {
                (this.target as TaskNewTaskTipsDialog).dismiss()
                return
            }
            7 -> {
                val it2 = this.target as BaseRewardDialog
                // While the dialog is still counting down, clicks are ignored.
                if (it2.countingDown) {
                    return
                }
                // Every listed openType dismisses the dialog, and all of them except rewardDouble
                // then call onAdClose with that type if a callback is set. An unlisted type leaves
                // the dialog open.
                val str2 = it2.openType
                when (str2) {
                    "sign" -> {
                        it2.dismiss()
                        it2.callBack?.onAdClose(it2.openType)
                    }
                    "taskReward" -> {
                        it2.dismiss()
                        it2.callBack?.onAdClose(it2.openType)
                    }
                    "rewardDouble" -> {
                        it2.dismiss()
                    }
                    "lotteryCard" -> {
                        it2.dismiss()
                        it2.callBack?.onAdClose(it2.openType)
                    }
                    "lotteryDouble" -> {
                        it2.dismiss()
                        it2.callBack?.onAdClose(it2.openType)
                    }
                    "lotteryPoint" -> {
                        it2.dismiss()
                        it2.callBack?.onAdClose(it2.openType)
                    }
                    "quiz" -> {
                        it2.dismiss()
                        it2.callBack?.onAdClose(it2.openType)
                    }
                    "inviteBox" -> {
                        it2.dismiss()
                        it2.callBack?.onAdClose(it2.openType)
                    }
                    else -> {
                    }
                }
                return
            }
            // Calls copyShareContent on the invite-and-ask-card dialog.
            8 -> {
                (this.target as InviteAndAskCardDialog).copyShareContent()
                return
            }
            else -> {
                // Fallback case: notifies the dialog's sexClickListen with the clicked view and
                // the value 2, then dismisses the dialog.
                val it3 = this.target as SelectPhotoDialog
                it3.sexClickListen.onSexSelected(v, 2)
                it3.dismiss()
                return
            }
        }
    }

    companion object {
        /** Logs the call, then starts the activity unless the intent is null. */
        @JvmStatic
        fun activityStartActivity(activity: Activity, intent: Intent?) {
            // The trace line is written before the null check, so it is logged even when no
            // activity starts.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }

        /** Logs the call, then starts the activity unless the intent is null. */
        @JvmStatic
        fun contextStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
