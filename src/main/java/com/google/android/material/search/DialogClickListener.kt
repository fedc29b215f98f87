/*
 * Routes clicks from several screens and dialogs through one View.OnClickListener: each instance
 * holds a target and an actionId, and onClick casts the target to the type that id expects before
 * running its handler. Handlers close activities or dialogs, open the invite or privacy web pages,
 * show a novel's cover photo, pass font color clicks to FontSettingMenu, open reward boxes and
 * jump to new-user tasks. Several handlers first drop repeated taps through Utils rapid-call
 * checks. fragmentStartActivity logs a trace line and starts an activity from a Fragment, skipping
 * a null intent.
 */
package com.google.android.material.search

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.utils.Utils
import badge.BadgeView
import com.lxj.xpopup.enums.PopupAnimation
import com.jalvilia.App
import com.jalvilia.page.download.DownloadActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.inviteTask.InviteAndTaskFragment
import com.jalvilia.page.login.email.EmailLoginFragment
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.FontSettingMenu
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity
import com.jalvilia.page.task.dialog.TaskRankRewardGoldDialog
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.splashAD.SplashAdDialog
import com.jalvilia.widget.dialog.NovelPhotoDialog
import com.jalvilia.widget.dialog.PrivacyDialog
import com.jalvilia.widget.dialog.SexSelectDialog
import com.safedk.android.utils.Logger
import popup.view.PopupInfo
import SysaTix.SplashAdController
import app.task.ui.TimeLimitedTaskBinder

/** Click listener shared by several screens; [actionId] selects the action run on [target]. */
class DialogClickListener(@JvmField val target: Any, @JvmField val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Each actionId expects its own target type, and a mismatch throws ClassCastException. Any
        // id outside 1 to 10 falls to the SexSelectDialog branch. SearchView's own case 0 is in
        // DialogClickListenerLibraryCases.
        when (this.actionId) {
            1 -> {
                (this.target as DownloadActivity).finish()
                return
            }
            2 -> {
                val fragment = this.target as InviteAndTaskFragment
                // The invite_top_friend event is logged before the rapid-call check, so taps that
                // are then dropped as repeats are still counted.
                val analytics = App.getFirebaseAnalytics()
                val bundle = App.trackerBundle("invite_top_friend")
                analytics.logEvent("Invite", bundle)
                // This handler checks isRapidCallAnyType without a view id, unlike the others
                // here. A detached fragment or a logged-out user also stops the click before the
                // invite page opens.
                if (!Utils.isRapidCallAnyType()) {
                    val context = fragment.context
                    if (context != null) {
                        if (!LoginUtils.isLoggedIn(context)) {
                            return
                        }
                        fragmentStartActivity(
                            fragment,
                            H5Activity.createIntent(
                                context,
                                PageMenuUtils.getMenuLinkUrl("app_h5_invitefriend")
                            )
                        )
                        // After the invite page opens, the badge on the invite icon is cleared.
                        val mTabIndicator = fragment.tabIndicator
                        // tabIndicator is cast to BadgeView, so whenever it is non-null it must
                        // hold one.
                        if (mTabIndicator != null) {
                            (mTabIndicator as BadgeView).setBadgeNumber(0)
                        }
                    }
                }
                return
            }
            3 -> {
                val fragment = this.target as EmailLoginFragment
                val context2 = fragment.context
                // Returns when the fragment is detached; otherwise the fixed privacy page is
                // opened through H5Activity.startWithUrl.
                if (context2 == null) {
                    return
                }
                val webUrl = "https://www.reader-app.example/privacy.html?"
                H5Activity.startWithUrl(context2, webUrl)
                return
            }
            4 -> {
                val activity = this.target as NovelDetailActivity
                val it = activity.detailInfo
                // Nothing happens until detailInfo is loaded. The photo popup slides in from the
                // right, and the back button does not dismiss it.
                if (it != null) {
                    val popupInfo = PopupInfo()
                    popupInfo.dismissOnBackPressed = false
                    popupInfo.popupAnimation = PopupAnimation.TranslateAlphaFromRight
                    val novelPhotoDialog =
                        NovelPhotoDialog(activity, it.novelInfo.originalPhoto)
                    novelPhotoDialog.popupInfo = popupInfo
                    novelPhotoDialog.show()
                }
                return
            }
            5 -> {
                // Font color handling stays in FontSettingMenu, which receives both the menu and
                // the clicked view.
                FontSettingMenu.onColor0Click(this.target as FontSettingMenu, v)
                return
            }
            6 -> {
                (this.target as ErrorRewardedActivity).finish()
                return
            }
            7 -> {
                val it2 = this.target as TaskRankRewardGoldDialog
                // The gift box is opened through openBack and the dialog dismissed only when both
                // openBack and giftBox are set; otherwise the dialog stays open.
                if (!Utils.isRapidCallOfType(v.id)) {
                    val openBack = it2.openBack
                    if (openBack != null) {
                        val boxBean = it2.giftBox
                        if (boxBean != null) {
                            openBack.open(boxBean)
                            it2.dismiss()
                        }
                    }
                }
                return
            }
            8 -> {
                val binder = this.target as TimeLimitedTaskBinder
                if (Utils.isRapidCallOfType(v.id)) {
                    return
                }
                val list = binder.newUserTaskResponse.itemList
                // A null or empty list, or one with no match, leaves the click with no effect. For
                // task states 1, 3, 3, only the second item reaches handleNewTaskJump, because the
                // loop returns at the first match.
                if (list != null && list.size > 0) {
                    val iter1 = list.iterator()
                    while (iter1.hasNext()) {
                        val elem = iter1.next()
                        // Jumps to the first task whose state is 3
                        if (elem.taskState == 3) {
                            binder.handleNewTaskJump(elem)
                            return
                        }
                    }
                }
                return
            }
            9 -> {
                val dialog = this.target as SplashAdDialog
                if (Utils.isRapidCallOfType(v.id)) {
                    return
                }
                val adListener = dialog.adListener
                // When an ad listener is attached it must be a SplashAdController, and its dismiss
                // is called in place of the dialog's own dismiss.
                if (adListener != null) {
                    (adListener as SplashAdController).dismiss()
                } else {
                    dialog.dismiss()
                }
                return
            }
            10 -> {
                (this.target as PrivacyDialog).dismiss()
                return
            }
            else -> {
                // Fallback case: passes the clicked view and the value 3 to sexClickListen, then
                // dismisses the dialog after the listener has run.
                val it3 = this.target as SexSelectDialog
                it3.sexClickListen.onSexSelected(v, 3)
                it3.dismiss()
                return
            }
        }
    }

    companion object {
        /** Logs the call, then starts the activity unless the intent is null. */
        @JvmStatic
        fun fragmentStartActivity(fragment: Fragment, intent: Intent?) {
            // The trace line is written before the null check, so it is logged even when no
            // activity starts.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
