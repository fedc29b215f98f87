/*
 * Handles clicks for many screens through one listener that branches on clickType and casts target
 * to the type each branch needs. Simple branches close an activity, dismiss a dialog, hide a view
 * or forward to a static menu handler. Others build an H5Activity intent from a URL read from the
 * page-menu configuration and skip the launch when that URL is empty. The larger branches run the
 * task reward flow, which checks login, a timer and a response TTL before it requests gold and
 * shows a reward dialog, and the splash ad click, which closes the ad, logs it and jumps to its
 * target. The two companion helpers start the built intents.
 */
package app.author.follow

import app.registry.NamedRegistry

import app.netcall.GetIncentiveGoldCall
import app.common.NetworkUtils
import popup.view.PopupInfo
import SysaTix.SplashAdController
import taskcallbacks.IncentiveGoldCallback
import com.jalvilia.page.inviteTask.InviteAndTaskFragment.RewardDialogListener
import app.utils.Utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.page.draraTor.DraraTorFragment
import com.jalvilia.page.download.DownloadActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.h5.H5ActivityOrientationUser
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.inviteTask.InviteAndTaskFragment
import com.jalvilia.page.login.email.EmailRegistFragment
import com.jalvilia.page.message.MessageAndNoticeActivity
import com.jalvilia.page.read.FontSettingMenu
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteFragment
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity
import com.jalvilia.page.task.dialog.TaskRankRewardGoldDialog
import com.jalvilia.page.task.net.GetIncentiveGoldReq
import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity
import com.jalvilia.util.BannerJumper
import com.jalvilia.util.Analytics
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.splashAD.SplashAdDialog
import com.jalvilia.widget.dialog.AdNotAvailableDialog
import com.jalvilia.widget.dialog.AdViewRewardSuccessDialog
import com.jalvilia.widget.dialog.BaseRewardDialog
import com.jalvilia.widget.dialog.PrivacyDialog
import com.jalvilia.widget.dialog.SexSelectDialog
import com.belsavan.ad.ADUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.safedk.android.utils.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Any clickType without its own branch, including 13, is treated as a SexSelectDialog.
 */
class DispatchClickListener(val target: Any, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> (target as AuthorActivity).finish()
            1 -> {
                val binding = (target as DraraTorFragment).binding
                // binding is null-checked, so nothing happens when the fragment's view is gone.
                // INVISIBLE keeps the guide's layout space.
                binding?.bookHistoryGuide?.visibility = View.INVISIBLE
            }
            2 -> {
                val activity = target as DownloadActivity
                // Without a login, none of the pending HomeActivity values are written.
                if (!LoginUtils.isLoggedIn(activity)) return
                // These statics are set before the URL is checked, so they change even when no
                // page opens; the novel id is stored as a string.
                HomeActivity.pendingSkuName = activity.novelId.toString() + ""
                HomeActivity.pendingFragmentTag = ""
                HomeActivity.pendingPushTitle = "download_get_purchase_diamond"
                val adFreeH5Url = PageMenuUtils.getMenuLinkUrl("app_h5_free_ad_card_purchase_page")
                if (!TextUtils.isEmpty(adFreeH5Url)) {
                    val intent2 = Intent(activity, H5Activity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK is set on the intent before it is started from the
                    // activity.
                    intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent2.putExtra("originalUrl", adFreeH5Url)
                    intent2.putExtra("fromType", "from_ad_free")
                    intent2.putExtra("noParameter", false)
                    startContextActivityIfValid(activity, intent2)
                }
            }
            3 -> (target as H5ActivityOrientationUser).finish()
            4 -> {
                val fragment = target as InviteAndTaskFragment
                val ctx = fragment.context
                ctx?.let {
                    // The event is logged before the login check, so every click on an attached
                    // fragment counts.
                    App.getFirebaseAnalytics().logEvent("Action", App.buildActionBundle("analy_todo"))
                    if (LoginUtils.isLoggedIn(it)) {
                        // The reward path needs both a finished timer and a loaded response;
                        // otherwise the else branch shows the success dialog, or nothing when the
                        // response is null.
                        if (fragment.timerFinished && fragment.taskStateResponse != null) {
                            val now = System.currentTimeMillis()
                            val elapsed = now - fragment.lastResponseTime
                            // lastResponseTime is in milliseconds, so ttlSecond is scaled to
                            // match: with ttlSecond 30 an elapsed time of 45000 passes, while
                            // 20000, or exactly 30000, shows AdNotAvailableDialog.
                            if (elapsed > fragment.taskStateResponse!!.ttlSecond * 1000) {
                                val adCode = "active_top_reward"
                                // When the ad code is not enabled, the click shows no dialog at
                                // all.
                                if (ADUtil.isShowAdViewByCode(adCode)) {
                                    // The reward is claimed and reset before ad readiness is
                                    // checked, so it happens on every path below.
                                    fragment.claimRewardAndReset()
                                    // A ready ad leads to a gold request, or to a toast when
                                    // offline; an ad that is not ready only starts loading. The
                                    // reward dialog is shown in all three cases.
                                    if (RewardAdUtil.getInstance().isRewardAdReady()) {
                                        if (!NetworkUtils.isNetworkAvailable(fragment.context)) {
                                            ToastHelper.showShort(fragment.context, R.string.net_no_networks_found)
                                        } else {
                                            val callback = IncentiveGoldCallback(fragment)
                                            val req = GetIncentiveGoldReq()
                                            // The request runs on Dispatchers.IO, and its result
                                            // reaches the fragment through IncentiveGoldCallback.
                                            CoroutineScope(Dispatchers.IO).launch { GetIncentiveGoldCall(callback, req).send() }
                                        }
                                    } else {
                                        RewardAdUtil.getInstance().loadRewardAd()
                                    }
                                    // The same adcolonyGold amount is passed both to the dialog
                                    // and to RewardDialogListener.
                                    BaseRewardDialog.show(
                                        it,
                                        false,
                                        false,
                                        false,
                                        null,
                                        "taskClick",
                                        fragment.taskStateResponse!!.adcolonyGold,
                                        "",
                                        RewardDialogListener(fragment.taskStateResponse!!.adcolonyGold, fragment)
                                    )
                                }
                            } else {
                                // No dialog appears while the fragment is detached from its
                                // activity.
                                fragment.activity?.let { act ->
                                    val popupSettings = PopupInfo()
                                    val dialog = AdNotAvailableDialog(act)
                                    dialog.popupInfo = popupSettings
                                    dialog.show()
                                }
                            }
                        } else {
                            fragment.taskStateResponse?.let {
                                fragment.activity?.let { act ->
                                    val popupSettings = PopupInfo()
                                    val dialog = AdViewRewardSuccessDialog(act, it.adcolonyGold, true)
                                    dialog.popupInfo = popupSettings
                                    dialog.show()
                                }
                            }
                        }
                    }
                }
            }
            5 -> (target as EmailRegistFragment).activity?.finish()
            6 -> (target as MessageAndNoticeActivity).finish()
            7 -> FontSettingMenu.onColor1Click(target as FontSettingMenu, view)
            8 -> {
                val fragment = target as ErrorRewardedVoteFragment
                val frgBinding = fragment.binding
                frgBinding?.rlTop?.visibility = View.INVISIBLE
                val frgBinding1 = fragment.binding
                frgBinding1?.tvSubtitle?.maxLines = Integer.MAX_VALUE
                val frgBinding2 = fragment.binding
                // Each binding read is null-checked on its own. The list scrolls by half its
                // height, for example 400 px when it is 800 px tall.
                frgBinding2?.recyclerView?.let { rv ->
                    rv.scrollBy(0, rv.height / 2)
                }
            }
            9 -> {
                val activity = target as ErrorRewardedActivity
                val url = PageMenuUtils.getMenuLinkUrl("app_h5_error_Instructions_page")
                // An empty configured URL means no page opens.
                if (!TextUtils.isEmpty(url)) {
                    val intent = Intent(activity, H5Activity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("originalUrl", url)
                    startContextActivityIfValid(activity, intent)
                }
            }
            10 -> (target as TaskRankRewardGoldDialog).dismiss()
            11 -> {
                val aty = target as EvlaTorTaskActivity
                // The ranking page opens only when task details are loaded and isShowRankingList
                // is true.
                if (aty.viewModel.taskDetail.value != null) {
                    if (aty.viewModel.taskDetail.value!!.isShowRankingList) {
                        var url: String? = PageMenuUtils.getMenuLinkUrl("leaderboard_page")
                        if (TextUtils.isEmpty(url)) return
                        // The parameter is appended directly without adding ? or &, so the query
                        // is only well formed if the configured URL already ends with one; taskId
                        // 42 appends taskid=42&.
                        url += "taskid=${aty.viewModel.taskDetail.value!!.taskId}&"
                        val intent1 = Intent(aty, H5Activity::class.java)
                        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent1.putExtra("originalUrl", url)
                        startActivityIfValid(aty, intent1)
                    }
                }
            }
            12 -> {
                val dialog = target as SplashAdDialog
                // Rapid repeat clicks on the same view id are ignored.
                if (!Utils.isRapidCallOfType(view.id)) {
                    val listener = dialog.adListener
                    if (listener != null) {
                        // adListener must be a SplashAdController, or the cast throws.
                        val handler = listener as SplashAdController
                        // The ad is closed even when adResponse is null. Analytics and the jump
                        // both need adResponse.
                        handler.dismiss()
                        if (handler.adResponse != null) {
                            val bundle = Bundle()
                            bundle.putString("splash_ad_id", handler.adResponse!!.popid)
                            App.analytics.logEvent("Splash_ad_click", bundle)
                            Analytics.trackEvent(
                                "click",
                                "Splash_ad_click_" + handler.adResponse!!.popid,
                                handler.adResponse!!.popid
                            )
                            val splashDialog = handler.splashDialog
                            if (splashDialog != null) {
                                // Errors from the jump are caught and printed, so a bad ad target
                                // does not throw out of onClick.
                                try {
                                    BannerJumper.jump(
                                        splashDialog.context,
                                        handler.adResponse!!.proptype,
                                        handler.adResponse!!.popurl,
                                        handler.adResponse!!.extra
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
            14 -> {
                val activity = (target as PrivacyDialog).activity
                val url = "https://www.bookreader.example/privacy.html?"
                // The dialog's activity is used both to build the intent and to start it.
                startActivityIfValid(activity, H5Activity.createIntent(activity, url))
            }
            else -> (target as SexSelectDialog).dismiss()
        }
    }

    companion object {
        // Starts the activity unless the intent is null.
        @JvmStatic
        fun startActivityIfValid(activity: Activity?, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            // A non-null intent requires a non-null activity, or !! throws. The log line above is
            // written even when the intent is null.
            activity!!.startActivity(intent)
        }

        @JvmStatic
        fun startContextActivityIfValid(context: Context?, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            context!!.startActivity(intent)
        }
    }
}
