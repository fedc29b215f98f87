/*
 * Routes one shared click listener to many screens: the kind fixed at construction picks a branch,
 * and that branch casts target to the type it expects, so a mismatched pair fails with
 * ClassCastException only when clicked. Most branches first apply a rapid-click or login check,
 * then navigate, dismiss a dialog, shrink the reader font, step through task-center popups or
 * start a network call. Network results come back through an ActionResultCallback built from the
 * dialog and a mode number. Any kind not matched from 0 to 15, including negative values, falls to
 * the SendCardDialog branch.
 */
package app.hooks

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.registry.NamedRegistry

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.netcall.ChangeTaskCardUserCoroutine
import app.netcall.DeleteBookComment

import app.share.ActionResultCallback
import app.utils.Utils
import app.webview.WebJsBridge
import com.bumptech.glide.Glide
import com.example.mvvm.base.BaseActivity
import com.google.android.play.integrity.internal.ToastHelper
import com.lxj.xpopup.util.KeyboardUtils
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.request.ChangeTaskCardUserReq
import com.jalvilia.page.draraTor.DraraTorFragment
import com.jalvilia.page.h5.H5ActivityOrientationUser
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.login.email.EmailFindFragment
import com.jalvilia.page.novelDetail.ChapterActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.pay.dialog.BuyPointDialog
import com.jalvilia.page.read.FontSettingMenu
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentReportDialog
import com.jalvilia.page.search.SearchActivity
import com.jalvilia.page.task.TaskCenterFragment
import com.jalvilia.page.task.dialog.TaskRankRewardCashDialog
import com.jalvilia.util.BannerJumper
import com.jalvilia.util.Analytics
import com.jalvilia.util.KeyboardUtils as KeyboardToggler
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.LoginUtils
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog
import com.jalvilia.widget.dialog.InviteAndAskCardDialog
import com.jalvilia.widget.dialog.ReportAllDialog
import com.jalvilia.widget.dialog.SendCardDialog
import com.belsavan.ad.utils.SPUtils
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV

class ClickHandler2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Only the type of the target is checked here; nothing else happens.
                target as BaseActivity<*>
            }
            1 -> {
                val fragment = target as DraraTorFragment
                // The click is dropped when Utils.isRapidCallOfType reports a repeat for this view
                // id, and the first-task request also needs a non-null context and a logged-in
                // user.
                if (!Utils.isRapidCallOfType(view.id)) {
                    val context = fragment.getContext()
                    if (context != null && LoginUtils.isLoggedIn(context)) {
                        val viewModel = fragment.viewModel
                        viewModel.request({ viewModel.userFirstTaskInfo() }, null)
                    }
                }
            }
            2 -> {
                val activity = target as H5ActivityOrientationUser
                // This debounce is not keyed by view id, so a recent click on any view counts as a
                // repeat.
                if (!Utils.isRapidCallAnyType()) {
                    run {
                        val firebaseAnalytics = App.getFirebaseAnalytics()
                        // The event is logged before the login check, so logged-out users are
                        // counted even though they are not navigated.
                        firebaseAnalytics.logEvent("Invite", App.buildActionBundle("invite_top_friend"))
                        if (LoginUtils.isLoggedIn(activity)) {
                            H5ActivityOrientationUser.start(activity, PageMenuUtils.getMenuLinkUrl("app_h5_invitefriend"))
                        }
                    }
                }
            }
            3 -> {
                val bridge = target as WebJsBridge
                // The bridge's activity is asserted non-null, so a bridge without an activity
                // throws NullPointerException here.
                if (LoginUtils.isLoggedIn(bridge.activity!!)) {
                    val activity = bridge.activity!!
                    startActivitySafely(activity, HomeActivity.createIntentWithTag(activity, "Tab_Me"))
                }
            }
            4 -> {
                val fragment = target as EmailFindFragment
                val activity = fragment.getActivity()
                if (activity != null) {
                    activity.finish()
                }
            }
            5 -> {
                val activity = target as ChapterActivity
                activity.finish()
            }
            6 -> {
                val activity = target as NovelDetailActivity
                val novelId = activity.novelId
                // The id must be non-null, non-empty and not the literal text "null", and the
                // report opens only once detailInfo has loaded; otherwise the click does nothing.
                if (novelId != null && !novelId.isEmpty() && (activity.novelId != "null") && LoginUtils.isLoggedIn(activity)) {
                    val novelDetail = activity.detailInfo
                    if (novelDetail != null) {
                        ReportAllDialog.showNovelReport(
                            activity,
                            "novel_detail_report_book_or_author",
                            "" + novelDetail.novelInfo.novelId,
                            novelDetail.novelInfo.name,
                            "" + novelDetail.novelInfo.authorId,
                            novelDetail.novelInfo.homePageName
                        )
                    }
                }
            }
            7 -> {
                val dialog = target as BuyPointDialog
                dialog.dismiss()
            }
            8 -> {
                val menu = target as FontSettingMenu
                var size: Int
                // The current size comes from the MMKV store, and 20 is used when the key is
                // absent or the read throws.
                try {
                    size = MMKV.mmkvWithID("SharedPreferences_ruit")
                        .decodeInt("font_size", 20)
                } catch (unused: Exception) {
                    size = 20
                }
                // The size drops by 2 only from 18 upward, so 16 is the smallest size this path
                // produces; 18 becomes 16, while 16 or 17 stays unchanged.
                if (size >= 18) {
                    val i = size - 2
                    // The new size goes to both SPUtils and MMKV, and an MMKV failure is
                    // swallowed, so the two stores can disagree.
                    SPUtils.putInt("readSizeKey", i)
                    try {
                        MMKV.mmkvWithID("SharedPreferences_ruit").encode("font_size", i)
                    } catch (unused: Exception) {
                    }
                    // Views refresh only at the range edges, when leaving 28 (28 becomes 26) or
                    // when reaching 16 (18 becomes 16); the listener is told about every decrease.
                    if (size == 28 || i == 16) {
                        menu.updateViews()
                    }
                    val listener = menu.listener
                    if (listener != null) {
                        listener.onTextSizeChange()
                    }
                }
            }
            9 -> {
                val activity = target as ReadActivity
                // Any visible menu is hidden before the drawer opens from the start edge.
                activity.hideMenuIfVisible()
                activity.binding.drawerLayout.openDrawer(Gravity.START)
            }
            10 -> {
                val dialog = target as ParagraphCommentReportDialog
                dialog.callback.onConfirm()
                dialog.dismiss()
            }
            11 -> {
                val activity = target as SearchActivity
                // Repeat clicks on this view within 2000 ms are ignored.
                if (!Utils.isRapidCall(view.id, 2000L)) {
                    // An empty query is replaced by the activity's novelName, and the cursor is
                    // then moved to the end of the text.
                    if (TextUtils.isEmpty(activity.binding.searchInput.getText().toString())) {
                        activity.binding.searchInput.setText(activity.novelName)
                    }
                    activity.binding.searchInput.setSelection(activity.binding.searchInput.getText().toString().length)
                    activity.searchNovel()
                    activity.updateViewState()
                    KeyboardUtils.hideSoftInput(activity.binding.searchInput)
                }
            }
            12 -> {
                val fragment = target as TaskCenterFragment
                // The pending image load is cleared before the debounce check, so even an ignored
                // click cancels it.
                if (fragment.popupImageTarget != null) {
                    Glide.with(App.getInstance()).clear(fragment.popupImageTarget)
                }
                if (!Utils.isRapidCallOfType(view.id)) {
                    val popupList = fragment.popupList
                    // A null or empty list and an index past the end both just hide the
                    // background; only a valid popupIndex performs the jump, tracking and close.
                    if (popupList == null || popupList.size <= 0) {
                        fragment.dialogBgLayout.setVisibility(View.GONE)
                    } else if (popupList.size > fragment.popupIndex) {
                        val appPopupResponse = popupList.get(
                            fragment.popupIndex
                        )
                        BannerJumper.jump(
                            fragment.activity,
                            appPopupResponse.proptype,
                            appPopupResponse.popurl,
                            appPopupResponse.extra
                        )
                        Analytics.trackClick(
                            appPopupResponse.proptype, "" + appPopupResponse.popid, "Task_popups"
                        )
                        fragment.dialogBgLayout.setVisibility(View.GONE)
                        fragment.closePopup(appPopupResponse.popid)
                        // When morePopup is 1, the shown entry is removed in place, so the same
                        // popupIndex now addresses the following entry; with 3 entries at index 0,
                        // 2 remain and the former second entry is shown, and an emptied list
                        // triggers a reload.
                        if (appPopupResponse.morePopup == 1) {
                            (popupList as MutableList).removeAt(fragment.popupIndex)
                            val remaining = fragment.popupList
                            if (remaining == null || remaining.size <= 0) {
                                fragment.loadAppPopupList()
                            } else {
                                fragment.showPopupImage()
                            }
                        }
                    } else {
                        fragment.dialogBgLayout.setVisibility(View.GONE)
                    }
                }
            }
            13 -> {
                val dialog = target as TaskRankRewardCashDialog
                if (!Utils.isRapidCallOfType(view.id)) {
                    val openBack = dialog.openBack
                    // The reward opens only when both openBack and giftBox are set; otherwise the
                    // dialog stays open.
                    if (openBack != null) {
                        val giftBox = dialog.giftBox
                        if (giftBox != null) {
                            openBack.open(giftBox)
                            dialog.dismiss()
                        }
                    }
                }
            }
            14 -> {
                val dialog = target as BottomDeleteCommentDialog
                // Deletable comments take their ids from the comment object when present, or else
                // from the separate id fields, each of which is asserted non-null.
                if (dialog.deletable) {
                    if (dialog.comment != null) {
                        dialog.deleteComment(
                            "" + dialog.comment!!.novelId,
                            "" + dialog.comment!!.chapterId,
                            dialog.comment!!.paragraphId,
                            "" + dialog.comment!!.commendId
                        )
                    } else {
                        dialog.deleteComment(dialog.novelId!!, dialog.chapterId!!, dialog.paragraphId!!, dialog.commentId!!)
                    }
                } else {
                    val messageId = dialog.commentId
                    val articleId = dialog.novelId
                    val callback = ActionResultCallback(dialog, 0)
                    // The call runs in a new main-dispatcher scope that is not tied to the dialog,
                    // and its result arrives through the mode-0 callback.
                    CoroutineScope(Dispatchers.Main).launch { DeleteBookComment(articleId!!, messageId!!, callback) }
                }
                // The dialog is dismissed on every path, before any launched call finishes.
                dialog.dismiss()
            }
            15 -> {
                val dialog = target as InviteAndAskCardDialog
                dialog.dismiss()
                dialog.hostActivity.finish()
                // After the dialog and its host activity close, an empty string is posted to the
                // registry entry named "Chang_Table_ReadNovel".
                NamedRegistry.getOrCreateAny<String>("Chang_Table_ReadNovel").post("")
            }
            else -> {
                val dialog = target as SendCardDialog
                // An empty invite code only shows a toast; otherwise the keyboard is hidden and a
                // request is built from the card's task ids and the entered code.
                if (dialog.inviteCodeInput.getText().toString().isEmpty()) {
                    ToastHelper.showShort(dialog.activity, R.string.enter_invitation_code)
                } else {
                    KeyboardToggler.hideKeyboard(dialog.inviteCodeInput)
                    // The send view is made unclickable so repeat sends are blocked, and nothing
                    // in this branch makes it clickable again.
                    dialog.sendView.setClickable(false)
                    val card = dialog.card
                    val request = ChangeTaskCardUserReq(
                        card.taskId,
                        card.taskCardId,
                        dialog.inviteCodeInput.getText().toString()
                    )
                    val callback = ActionResultCallback(dialog, 1)
                    // The result is delivered through the callback in mode 1.
                    CoroutineScope(Dispatchers.Main).launch { ChangeTaskCardUserCoroutine(callback, request).execute() }
                }
            }
        }
    }

    companion object {
        // Logs the call for SafeDK and starts the activity only when an intent is present.
        @JvmStatic
        fun startActivitySafely(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}
