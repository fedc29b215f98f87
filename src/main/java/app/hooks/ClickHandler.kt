/*
 * Routes one click listener to many unrelated screen actions. The caseId fixed at construction
 * picks a branch, and that branch casts target to the type it expects, so a mismatched pair throws
 * ClassCastException on the first click. Branches close screens, hide views, open web pages,
 * validate input before starting a view-model request, step the reading font size, send a
 * paragraph comment or walk a queue of task-center popups. The handler keeps no state of its own;
 * it reads and changes fields of the target, such as a dialog's enabled flag or a fragment's popup
 * list.
 */
package app.hooks

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.common.NetworkUtils
import app.netcall.SendParagraphCommentSuspend
import app.utils.Utils
import app.bookdetail.RemoveCollectTask
import app.search.task.loadSearchHistory
import app.read.commentdialog.CommentSubmitCallback
import email.auth.CheckEmailRegistered
import email.auth.LoadingOffErrorHandler

import android.content.Intent
import android.view.View

import com.example.mvvm.base.BaseActivity
import com.lxj.xpopup.util.KeyboardUtils
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.page.draraTor.DraraTorFragment
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.h5.H5ActivityOrientationUser
import com.jalvilia.page.login.email.EmailFindFragment
import com.jalvilia.page.me.MeFragment
import com.jalvilia.page.novelDetail.NovelCommentActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.FontSettingMenu
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.commentAndErrorDialog.CommentParagraphDialog
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentReportDialog
import com.jalvilia.page.read.dialog.HighRewardDialog
import com.jalvilia.page.search.SearchActivity
import com.jalvilia.page.task.TaskCenterFragment
import com.jalvilia.page.task.dialog.TaskRankRewardCashDialog
import com.jalvilia.util.BannerJumper
import com.jalvilia.util.Analytics
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils
import com.google.android.play.integrity.internal.ToastHelper
import com.belsavan.ad.utils.SPUtils
import com.tencent.mmkv.MMKV

/**
 * Click listener shared by several screens; [caseId] selects the action performed on [target].
 */
class ClickHandler(
    val target: Any,
    val caseId: Int
) : View.OnClickListener {
    /**
     * The view is used only for its id in the rapid-call checks; any caseId outside 0 to 12 falls
     * to the last branch, which dismisses a TaskRankRewardCashDialog.
     */
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                val activity = target as BaseActivity<*>
                activity.finish()
            }
            1 -> {
                val fragment = target as DraraTorFragment
                val binding = fragment.binding
                // A null binding makes this click do nothing.
                binding?.taskGuide?.visibility = View.GONE
            }
            2 -> {
                val activity = target as H5ActivityOrientationUser
                // The coupon page opens only when this is not a rapid repeat and the user is
                // logged in; a failed check gives no feedback.
                if (!Utils.isRapidCallAnyType() && LoginUtils.isLoggedIn(activity)) {
                    H5ActivityOrientationUser.start(activity, PageMenuUtils.getMenuLinkUrl("app_h5_coupon_illustrate"))
                }
            }
            3 -> {
                val fragment = target as EmailFindFragment
                if (!Utils.isRapidCallOfType(view.id)) {
                    val binding = fragment.binding
                    // A missing input field yields the text "null", which then fails the "@" check
                    val email = binding?.emailInput?.text.toString()
                    // Checks run in order (an "@" anywhere, then network, then the request), and
                    // only the first failure shows a toast.
                    if (!email.contains("@")) {
                        ToastHelper.showLong(fragment.activity, fragment.getString(R.string.enter_email))
                    } else if (!NetworkUtils.isNetworkAvailable(fragment.activity)) {
                        ToastHelper.showShort(fragment.activity, R.string.net_no_networks_found)
                    } else {
                        // The loading dialog is shown before the request starts, and
                        // LoadingOffErrorHandler receives any failure from CheckEmailRegistered.
                        fragment.showLoadingDialog()
                        val vm = fragment.viewModel
                        vm.launchRequest({ CheckEmailRegistered(vm, email)() }, { LoadingOffErrorHandler(vm)(it) })
                    }
                }
            }
            4 -> {
                val fragment = target as MeFragment
                val context = fragment.context
                if (context != null && LoginUtils.isLoggedIn(context)) {
                    // Any exception from the jump or the tracking call is swallowed, so the click
                    // then has no visible effect; a logged-out user or null context gets nothing
                    // at all.
                    if (fragment.suspensionTask != null) {
                        try {
                            BannerJumper.jump(
                                fragment.context,
                                fragment.suspensionTask!!.type,
                                fragment.suspensionTask!!.jumpUrl,
                                fragment.suspensionTask!!.extra
                            )
                            Analytics.trackClick(fragment.suspensionTask!!.type, fragment.suspensionTask!!.taskId, "Me_xuanfu_task")
                        } catch (e: Exception) {}
                    } else {
                        BannerJumper.openHome(fragment.context)
                    }
                }
            }
            5 -> {
                val activity = target as NovelCommentActivity
                activity.finish()
            }
            6 -> {
                val activity = target as NovelDetailActivity
                if (!Utils.isRapidCallOfType(view.id)) {
                    // A collectState of 1 removes the novel and 2 adds it; any other value is
                    // ignored.
                    when (activity.collectState) {
                        1 -> {
                            val model = activity.viewModel
                            val novelId = activity.novelId
                            // Removal is skipped for an empty id or the literal text "null", and
                            // it has no error handler; adding has no such guard.
                            if (novelId.isNotEmpty() && novelId != "null") {
                                model.launchRequest({ RemoveCollectTask(model, novelId).invoke() }, null)
                            }
                        }
                        2 -> activity.viewModel.addCollect(activity.novelId)
                    }
                }
            }
            7 -> {
                val fontDialog = target as FontSettingMenu
                // 20 is kept when the MMKV read throws.
                var currentSize = 20
                try {
                    currentSize = MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("font_size", 20)
                } catch (e: Exception) {}
                // The size grows by 2 up to a cap of 28: 26 becomes 28, and at 28 nothing is
                // written or notified. The new size goes to both SPUtils and MMKV.
                if (currentSize < 28) {
                    val nextSize = currentSize + 2
                    SPUtils.putInt("readSizeKey", nextSize)
                    try {
                        MMKV.mmkvWithID("SharedPreferences_ruit").encode("font_size", nextSize)
                    } catch (e: Exception) {}
                    // Views are rebuilt only when leaving 16 or reaching 28, as in 16 to 18 or 26
                    // to 28; a step such as 20 to 22 only notifies the listener.
                    if (currentSize == 16 || nextSize == 28) fontDialog.updateViews()
                    fontDialog.listener?.onTextSizeChange()
                }
            }
            8 -> {
                val activity = target as ReadActivity
                if (LoginUtils.isLoggedIn(activity)) {
                    // Once the highest reward is reached, a dialog is shown; otherwise the
                    // error-instructions page opens in H5Activity in a new task.
                    if (activity.highestRewardReached) {
                        val popupInfo = popup.view.PopupInfo()
                        HighRewardDialog(activity).apply { this.popupInfo = popupInfo }.show()
                    } else {
                        activity.startActivity(Intent(activity, H5Activity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("originalUrl", PageMenuUtils.getMenuLinkUrl("app_h5_error_Instructions_page"))
                        })
                    }
                }
            }
            9 -> {
                val dialog = target as CommentParagraphDialog
                if (dialog.chapter != null && dialog.paragraph != null) {
                    // Trimming drops every character up to a space, control characters included,
                    // but only for the emptiness check; the untrimmed input is what gets sent.
                    val content = dialog.commentInput.text.toString().trim { it <= ' ' }
                    if (!content.isEmpty() && dialog.enabled) {
                        // The flag is cleared before launching, so further taps are ignored until
                        // something sets it back.
                        dialog.enabled = false
                        // Chapter and paragraph ids become strings by concatenation with "".
                        CoroutineScope(Dispatchers.Main).launch { SendParagraphCommentSuspend(CommentSubmitCallback(dialog), dialog.chapter!!.novelId, dialog.chapter!!.novelChapterId.toString() + "", dialog.paragraph!!.paragraphId.toString() + "", dialog.commentInput.text.toString()).run() }
                    }
                }
            }
            10 -> {
                val dialog = target as ParagraphCommentReportDialog
                if (dialog.commentInfo != null && dialog.context != null) {
                    // The query is appended directly to the menu URL. For example, commentId 42
                    // adds "messageId=42&itemId=null&itemType=3&".
                    val url = PageMenuUtils.getMenuLinkUrl("app_h5_comment_report_page") +
                            "messageId=" + dialog.commentInfo.commentId + "&itemId=null&itemType=3&"
                    dialog.context.startActivity(H5Activity.createIntent(dialog.context, url))
                    // The dialog is dismissed only after the report page has been started.
                    dialog.dismiss()
                }
            }
            11 -> {
                val activity = target as SearchActivity
                if (!Utils.isRapidCallOfType(view.id)) {
                    // The input is cleared first, so the reloaded history and the updated view
                    // state match an empty query; the keyboard is then reopened on the input.
                    activity.binding.searchInput.setText("")
                    val vm = activity.viewModel
                    vm.launchRequest({ loadSearchHistory(vm) }, null)
                    activity.updateViewState()
                    KeyboardUtils.showSoftInput(activity.binding.searchInput)
                }
            }
            12 -> {
                val fragment = target as TaskCenterFragment
                // Release the image request of the popup being closed
                fragment.popupImageTarget?.let { com.bumptech.glide.Glide.with(App.getInstance3()).clear(it) }
                if (!Utils.isRapidCallOfType(view.id)) {
                    if (fragment.popupList != null && fragment.popupList!!.size > 0) {
                        // popupIndex must lie inside the list; otherwise only the background is
                        // hidden. A popup with mustJumpTo 1 jumps before it is closed.
                        if (fragment.popupList!!.size > fragment.popupIndex) {
                            val item = fragment.popupList!![fragment.popupIndex]
                            if (item.mustJumpTo == 1) {
                                BannerJumper.jump(fragment.activity, item.proptype, item.popurl, item.extra)
                            }
                            fragment.dialogBgLayout.visibility = View.GONE
                            fragment.closePopup(item.popid)
                            // With morePopup 1, the current item is removed, which requires the
                            // list to be a MutableList. The popup now at that index is then shown,
                            // or the list is reloaded once it is empty. Otherwise the list is left
                            // unchanged.
                            if (item.morePopup == 1) {
                                (fragment.popupList as MutableList).removeAt(fragment.popupIndex)
                                if (fragment.popupList != null && fragment.popupList!!.size > 0) {
                                    fragment.showPopupImage()
                                } else {
                                    fragment.loadAppPopupList()
                                }
                            }
                        } else {
                            fragment.dialogBgLayout.visibility = View.GONE
                        }
                    } else {
                        fragment.dialogBgLayout.visibility = View.GONE
                    }
                }
            }
            else -> (target as TaskRankRewardCashDialog).dismiss()
        }
    }
}
