/*
 * Routes clicks from many screens and dialogs through one listener: the constructor pairs a target
 * object with a case number, and onClick casts the target to the type that case expects and runs
 * that screen's action. Screen launches go through the companion helpers, which log a fixed line
 * and skip a null intent. The target's type must match its case number, otherwise the cast throws
 * ClassCastException.
 */
package app.hooks

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.common.AppConfig
import app.search.task.DeleteHistoryCallback
import app.task.ui.SignCheckInTimer
import app.utils.Utils
import app.webview.WebJsBridge
import com.example.mvvm.base.BaseActivity
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.page.discover.DiscoverFragment
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.login.GoogleFacebook
import com.jalvilia.page.login.email.EmailLoginFragment
import com.jalvilia.page.me.MeFragment
import com.jalvilia.page.me.SettingActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentReportDialog
import com.jalvilia.page.search.SearchActivity
import com.jalvilia.page.task.dialog.TaskRankRewardCashDemeterDialog
import com.jalvilia.page.task.item.TaskCenterSignDelagate
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog
import com.jalvilia.widget.dialog.DeleteHistoryDialog
import com.jalvilia.widget.dialog.InviteAndAskCardDialog
import com.jalvilia.widget.dialog.SendCardDialog
import com.belsavan.ad.reward.RewardAdUtil
import com.safedk.android.utils.Logger
import popup.view.PopupInfo
import ui.dialog.loading.LoadingDialog

/**
 * Click listener shared by several screens and dialogs; [caseId] selects which
 * action runs for the given [target].
 */
class ClickDispatchListener(private val target: Any, private val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Cases 0 to 12 each expect one target type; any other number falls to the last branch,
        // which expects a SendCardDialog.
        when (caseId) {
            0 -> {
                    val frag = target as BaseActivity<*>
                    frag.finish()
            }
            1 -> {
                    val f = target as DiscoverFragment
                    // A fragment that is no longer attached to an activity opens no search screen.
                    val it = f.activity ?: return

                    val hint = f.binding?.searchHintView?.hint?.toString()

                    val intent = Intent(it, SearchActivity::class.java)

                    // The extra is added only when the search hint view has a non-null hint, so
                    // SearchActivity receives the shown hint as "novel_name".
                    hint?.let {
                        intent.putExtra("novel_name", it)
                    }

                    startActivityFromContext(it, intent)
            }
            2 -> {
                    val frag = target as H5Activity
                    frag.finish()
            }
            3 -> {
                    val frag = target as WebJsBridge
                    // The activity is forced non-null, so a WebJsBridge without an activity throws
                    // here; a logged-out user gets no navigation.
                    if (!LoginUtils.isLoggedIn(frag.activity!!)) return

                    val it = frag.activity!!
                    // Reopens the home screen with the "Tab_Invite" tag rather than a separate
                    // page.
                    startActivityFromActivity(it, HomeActivity.createIntentWithTag(it, "Tab_Invite"))
            }
            4 -> {
                    val f = target as GoogleFacebook
                    // Repeat clicks that Utils treats as rapid for this view id are ignored,
                    // so one tap opens one login screen.
                    if (Utils.isRapidCallOfType(v.id)) return

                    // HomeMoreActivity hosts the email login fragment, which it is given by class
                    // name.
                    startActivityFromFragment(
                        f,
                        HomeMoreActivity.createIntent(
                            f.activity,
                            EmailLoginFragment::class.java.name
                        )
                    )
            }
            5 -> {
                    val f = target as MeFragment
                    // requireContext throws when the fragment is detached, so the null check
                    // returns first.
                    if (f.context == null) return
                    val context = f.requireContext()
                    startActivityFromContext(
                        context,
                        Intent(context, SettingActivity::class.java),
                    )
            }
            6 -> {
                    val a = target as NovelDetailActivity
                    if (!LoginUtils.isLoggedIn(a)) return
                    // The novel id is turned into a string by appending it to an empty string.
                    a.viewModel.addCollect("" + a.novelId)
            }
            7 -> {
                    val f = target as ParagraphCommentReportDialog
                    f.dismiss()
            }
            8 -> {
                    val a = target as SearchActivity
                    if (Utils.isRapidCallOfType(v.id)) return
                    // A fresh PopupInfo is filled and attached before show; its field names are
                    // used as they stand.
                    val xPopupInfo = PopupInfo()
                    xPopupInfo.ILil = false
                    xPopupInfo.lIi丨I = false
                    xPopupInfo.I1I = true
                    // The callback wraps the search activity, so a confirmed delete acts on that
                    // screen.
                    val dialog = DeleteHistoryDialog(a, DeleteHistoryCallback(a))
                    dialog.popupInfo = xPopupInfo
                    dialog.show()
            }
            9 -> {
                    val f = target as TaskRankRewardCashDemeterDialog
                    f.dismiss()
            }
            10 -> {
                    val d = target as TaskCenterSignDelagate
                    // The check-in goes ahead only when a sign-in response exists, today's flag is
                    // not 1, the click is not a rapid repeat and the user is logged in, checked in
                    // that order.
                    val data = d.signInResponse ?: return
                    if (data.signInToday == 1) return
                    if (Utils.isRapidCallOfType(v.id)) return
                    if (!LoginUtils.isLoggedIn(d.activity)) return

                    // Preload the reward ad when it is not ready yet
                    if (!RewardAdUtil.getInstance().isRewardAdReady("active_check_in")) {
                        RewardAdUtil.getInstance().loadRewardAd()
                    }
                    // A running timer is cancelled, then reused and restarted below; a new one is
                    // built only when none exists, with AppConfig.timeout and a 1000 ms step.
                    d.countDownTimer?.cancel()
                    if (d.countDownTimer == null) {
                        d.countDownTimer = SignCheckInTimer(
                            d,
                            AppConfig.timeout.toLong(),
                            1000L,
                        )
                    }
                    val fragment = d.fragment
                    val current = fragment.loadingDialog
                    val dialog: LoadingDialog?
                    if (current == null) {
                        val builder = LoadingDialog.Builder(fragment.activity)
                        builder.hasMessage = false
                        builder.cancelable = false
                        builder.canceledOnTouchOutside = false
                        dialog = builder.create()
                    } else {
                        current.dismiss()
                        dialog = fragment.loadingDialog
                    }
                    fragment.loadingDialog = dialog
                    dialog?.show()

                    // The timer starts only after the loading dialog is on screen.
                    d.countDownTimer?.start()
            }
            11 -> {
                    val f = target as BottomDeleteCommentDialog
                    f.dismiss()
            }
            12 -> {
                val it = target as InviteAndAskCardDialog
                // Opens the page linked under the "app_h5_lucky_wheel" menu key in an H5Activity,
                // launched from the dialog's host activity.
                startActivityFromActivity(
                    it.hostActivity,
                    H5Activity.createIntent(
                        it.hostActivity,
                        PageMenuUtils.getMenuLinkUrl("app_h5_lucky_wheel"),
                    )
                )
            }
            else -> {
                    val f = target as SendCardDialog
                    f.dismiss()
            }
        }
    }

    /**
     * Each helper writes its log line before the null check, so the line is logged even when a
     * null intent starts nothing; otherwise it calls startActivity on the given activity, context
     * or fragment.
     */
    companion object {
        @JvmStatic
        fun startActivityFromActivity(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startActivityFromContext(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivityFromFragment(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
