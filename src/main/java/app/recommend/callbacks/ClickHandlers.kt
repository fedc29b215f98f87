/*
 * Click listeners and suspend lambdas used by the recommend home screen and several other screens.
 * SwitchClickListener and BindingClickListener store an untyped target, plus a payload for
 * BindingClickListener, and a caseId; onClick casts them to the types that case expects, so the
 * caseId given at construction must match the objects passed or the cast fails at click time. The
 * suspend lambdas are given to view-model launchSafe calls: the loaders write responses into
 * RecommendVM fields, and the error lambdas reset them. LoadGuessLikeLambda advances pageIndex
 * before its request, and RollbackGuessLikePageLambda steps it back.
 */
package app.recommend.callbacks

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import android.os.Bundle
import android.view.View

import app.billing3.BillingHelper
import app.common.NetworkUtils
import app.netcall.GetIncentiveGoldCall
import app.page.callback.MultiResultCallback
import app.read.commentdialog.ErrorVoteResetLambda
import app.read.commentdialog.queryErrorCorrection
import app.utils.Utils

import com.drake.brv.BindingAdapter
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.request.GetHomePageTaskListReq
import com.jalvilia.net.request.RecommendReq
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.draraTor.recommend.RecommendFragment
import com.jalvilia.page.draraTor.recommend.RecommendVM
import com.jalvilia.page.download.DownloadActivity
import com.jalvilia.page.follow.TabFollow
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.history.ViewHistoryActivity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.login.email.EmailRegistOrResetPwdSuccessFragment
import com.jalvilia.page.me.UserInfoActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteFragment
import com.jalvilia.page.task.net.GetIncentiveGoldReq
import com.jalvilia.page.task.ui.TaskActivity
import com.jalvilia.util.Analytics
import com.jalvilia.util.LoginUtils
import com.jalvilia.widget.dialog.AdNotAvailableDialog
import com.jalvilia.widget.dialog.AdViewRewardSuccessDialog
import com.jalvilia.widget.dialog.AnswerRewardDialog
import com.jalvilia.widget.dialog.ContinueOrderDialog
import com.jalvilia.widget.dialog.ReportAllDialog
import com.jalvilia.widget.dialog.ShareNewDialog
import com.belsavan.ad.ADUtil
import com.belsavan.ad.reward.RewardAdUtil

import kotlin.jvm.internal.Ref

class ClickHandlers {

    /**
     * Fetches the home task list through RecommendVM.apiOf(vm). A null response leaves taskData
     * unchanged, so any earlier value stays visible.
     */
    class LoadHomeTaskListLambda(private val vm: RecommendVM) : suspend () -> Unit {
        override suspend fun invoke() {
            val response = RecommendVM.apiOf(vm).getHomePageTaskList(GetHomePageTaskListReq())
            if (response != null) {
                vm.taskData.value = response
            }
        }
    }

    // One click listener shared by several screens; caseId selects what a click does.
    class SwitchClickListener(private val target: Any, private val caseId: Int) : View.OnClickListener {

        /**
         * The branches are chosen only by caseId. Each branch reads target, and
         * BindingClickListener also reads payload, only after casting to the type that branch
         * needs.
         */
        override fun onClick(view: View) {
            when (caseId) {
                0 -> {
                    val fragment = target as RecommendFragment
                    val recommendVM = fragment.viewModel
                    // The fetch is launched with no error handler, since the second argument is
                    // null. The analytics event is logged on every click once the fetch has been
                    // started.
                    recommendVM.launchSafe({ FetchGoodList(recommendVM)() }, null)
                    App.getFirebaseAnalytics().logEvent("Home_editorcho_click", Bundle())
                }
                1 -> {
                    val fragment = target as TabFollow
                    val context = fragment.context
                    // Fragment.context is null while the fragment is not attached, so the history
                    // screen opens only for an attached fragment.
                    if (context != null) {
                        ViewHistoryActivity.start(context)
                    }
                }
                2 -> {
                    val fragment = target as EmailRegistOrResetPwdSuccessFragment
                    // Skips finishing when Utils.isRapidCallOfType reports a rapid repeat click
                    // for this view id.
                    if (!Utils.isRapidCallOfType(view.id)) {
                        fragment.activity?.finish()
                    }
                }
                3 -> {
                    val activity = target as UserInfoActivity
                    activity.finish()
                }
                4 -> {
                    val activity = target as TaskActivity
                    // The event is logged before the login check, so clicks from users who are not
                    // logged in are counted too.
                    App.analytics.logEvent("Action", App.buildActionBundle("analy_todo"))
                    if (LoginUtils.isLoggedIn(activity)) {
                        // The first branch covers two cases: the countdown is still running, or
                        // there is no task state yet. It shows the success dialog with
                        // adcolonyGold only when task state exists. With no state, the click does
                        // nothing.
                        if (!activity.countdownFinished || activity.taskStateResponse == null) {
                            if (activity.taskStateResponse != null) {
                                val popupSettings = popup.view.PopupInfo()
                                val dialog = AdViewRewardSuccessDialog(
                                    activity,
                                    activity.taskStateResponse!!.adcolonyGold,
                                    true
                                )
                                dialog.popupInfo = popupSettings
                                dialog.show()
                            }
                        } else if (System.currentTimeMillis() - activity.lastTimestamp > activity.taskStateResponse!!.ttlSecond * 1000L) {
                            if (ADUtil.isShowAdViewByCode("active_top_reward")) {
                                // Reward state is reset before the readiness check, so it happens
                                // whether or not the ad is ready.
                                activity.resetRewardState()
                                val rewardAdUtil = RewardAdUtil.getInstance()
                                if (rewardAdUtil.isRewardAdReady) {
                                    if (NetworkUtils.isNetworkAvailable(activity)) {
                                        // The incentive gold request starts only when the ad is
                                        // ready and the network is available. Without a network,
                                        // only a toast is shown.
                                        val callback = MultiResultCallback(activity, 1)
                                        // Starts the incentive gold request in its own coroutine scope.
                                        CoroutineScope(Dispatchers.Main).launch { GetIncentiveGoldCall(callback, GetIncentiveGoldReq()).send() }
                                    } else {
                                        com.google.android.play.integrity.internal.ToastHelper.showShort(activity, R.string.net_no_networks_found)
                                    }
                                } else {
                                    // When the ad is not ready, a load is requested. playRewardAd
                                    // below is still called on both paths.
                                    RewardAdUtil.getInstance().loadRewardAd()
                                }
                                RewardAdUtil.getInstance().playRewardAd("active_top_reward", activity.rewardCallback, true)
                            }
                        } else {
                            val popupSettings = popup.view.PopupInfo()
                            val dialog = AdNotAvailableDialog(activity)
                            dialog.popupInfo = popupSettings
                            dialog.show()
                        }
                    }
                }
                5 -> {
                    val dialog = target as AnswerRewardDialog
                    // Clicks during the countdown are ignored. Once it ends, both closeShowAD
                    // paths dismiss the dialog.
                    if (!dialog.countingDown) {
                        if (dialog.closeShowAD) {
                            dialog.dismiss()
                        } else {
                            dialog.dismiss()
                        }
                    }
                }
                6 -> {
                    val dialog = target as ContinueOrderDialog
                    if (!Utils.isRapidCallOfType(view.id)) {
                        // The continue-order flag is cleared before the purchase starts.
                        H5Activity.orderContinueFlag = ""
                        val billingHelper = BillingHelper.getInstance()
                        // The same productId from BillingHelper is used for the purchase and for
                        // deep-link tracking.
                        billingHelper.purchaseSubscription(dialog.activity, billingHelper.productId)
                        HomeActivity.trackDeepLinkPurchase(BillingHelper.getInstance().productId, "", "")
                        dialog.dismiss()
                    }
                }
                7 -> {
                    val dialog = target as ReportAllDialog
                    ReportAllDialog.onPublisherReportClick(dialog, view)
                }
                else -> {
                    // Any caseId outside 0 to 7 treats target as a ShareNewDialog.
                    val dialog = target as ShareNewDialog
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Same dispatch scheme as SwitchClickListener, with a second object, payload, whose type also
     * depends on caseId.
     */
    class BindingClickListener(
        private val target: Any,
        private val payload: Any,
        private val caseId: Int
    ) : View.OnClickListener {

        /**
         * Swaps the argument order: the holder becomes target and the fragment becomes payload.
         * caseId 2 then falls into the else branch.
         */
        constructor(fragment: ErrorRewardedVoteFragment, holder: BindingAdapter.BindingViewHolder) : this(holder, fragment, 2)

        override fun onClick(view: View) {
            when (caseId) {
                0 -> {
                    val holder = target as BindingAdapter.BindingViewHolder
                    val ref = payload as Ref.ObjectRef<NovelBean>
                    NovelDetailActivity.launchWithSource(
                        holder.context,
                        ref.element?.novelId.toString(),
                        "Home_guessyoulike",
                        ref.element?.recommend
                    )
                    val analytics = Analytics
                    val sb = StringBuilder().append("Home_guessyoulike_click_")
                    // The event name ends in the novel id. For example, novelId 123 gives
                    // "Home_guessyoulike_click_123". Equal names are sent to both Analytics and
                    // Firebase.
                    analytics.trackPageEvent("click", sb.append(ref.element?.novelId).toString(), ref.element?.novelId.toString(), ref.element?.recommend)
                    val firebaseAnalytics = App.getFirebaseAnalytics()
                    val sb2 = StringBuilder().append("Home_guessyoulike_click_")
                    firebaseAnalytics.logEvent(sb2.append(ref.element?.novelId).toString(), Bundle())
                }
                1 -> {
                    val activity = target as NovelDetailActivity
                    val chapter = payload as NovelBean
                    val novelId = chapter.novelId
                    // The download screen opens only for logged-in users, with the novel id passed
                    // as the "novelId" extra.
                    if (LoginUtils.isLoggedIn(activity)) {
                        val intent = Intent(activity, DownloadActivity::class.java)
                        intent.putExtra("novelId", novelId)
                        activity.startActivity(intent)
                    }
                }
                else -> {
                    val fragment = payload as ErrorRewardedVoteFragment
                    val holder = target as BindingAdapter.BindingViewHolder
                    if (!Utils.isRapidCallOfType(view.id)) {
                        ErrorRewardedVoteFragment.clearSelection(fragment)
                        // A myVoteCorrectionId of 0 is treated as no vote, and all rows are
                        // redrawn. If the LiveData value is null, the comparison is false and this
                        // step is skipped.
                        if (fragment.viewModel.correctionListLiveData.value?.myVoteCorrectionId == 0) {
                            fragment.hasNoVote = false
                            holder.bindingAdapter?.notifyDataSetChanged()
                        }
                        if (LoginUtils.isLoggedIn(fragment.requireActivity())) {
                            val vm = fragment.viewModel
                            // Reloads the correction query, with ErrorVoteResetLambda handling any
                            // exception.
                            vm.launchSafe({ queryErrorCorrection(vm) }, { ErrorVoteResetLambda(vm).invoke(it) })
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears taskData on failure. The exception itself is not inspected.
     */
    class ClearHomeValueOnErrorLambda(private val vm: RecommendVM) : suspend (Exception?) -> Unit {
        override suspend fun invoke(exception: Exception?) {
            vm.taskData.value = null
        }
    }

    class LoadGuessLikeLambda(private val vm: RecommendVM) : suspend () -> Unit {
        override suspend fun invoke() {
            // The index is incremented before the request, so the request asks for the next page,
            // with a page size of "10".
            vm.pageIndex++
            val response = vm.api.value.getRecommendPage(RecommendReq("guessYouLike", vm.pageIndex.toString(), "10"))
            if (response != null) {
                vm.freeBookList.value = response.guessLikeList
                // More pages are assumed only when a full page arrives. For example, 10 items
                // gives true and 7 items gives false.
                vm.setLoadMoreResult(response.guessLikeList!!.size >= 10)
            }
        }
    }

    class RollbackGuessLikePageLambda(private val vm: RecommendVM) : suspend (Exception?) -> Unit {
        override suspend fun invoke(exception: Exception?) {
            // Reverses the increment from LoadGuessLikeLambda and re-enables load-more, so a retry
            // asks for the same page again.
            vm.pageIndex--
            vm.setLoadMoreResult(true)
        }
    }
}
