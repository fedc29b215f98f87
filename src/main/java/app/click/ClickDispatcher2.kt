package app.click

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.AvatarSourceListener
import app.init.ListenerAdapter
import app.utils.Utils
import com.jalvilia.dialog.RequestPolicyDialog
import com.jalvilia.page.draraTor.DraraTorFragment
import com.jalvilia.page.bookTag.BookTagActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.login.GoogleFacebook
import com.jalvilia.page.me.MeFragment
import com.jalvilia.page.me.UserInfoActivity
import com.jalvilia.page.offer.OfferActivity
import com.jalvilia.page.read.VerticalBookPageAdapter
import com.jalvilia.page.search.SearchActivity
import com.jalvilia.page.task.dialog.RewardAdContinueDialog
import com.jalvilia.page.task.dialog.TaskShiWanRulesDialog
import com.jalvilia.page.task.item.TaskCenterShiWanDelagate
import com.jalvilia.page.task.widget.ReadEarnPointView
import com.jalvilia.util.BannerJumper
import com.jalvilia.util.Analytics
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.widget.dialog.AppPopDialog
import com.jalvilia.widget.dialog.ReportAllDialog
import com.jalvilia.widget.dialog.ReportDialog
import com.jalvilia.widget.dialog.SelectPhotoDialog
import com.jalvilia.widget.dialog.TaskInfoListDialog
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import popup.view.PopupInfo

/**
 * Runs one action per click, chosen by actionId; target must be the type its branch casts to,
 * because each branch casts without checking and a mismatch throws ClassCastException. Any
 * actionId outside 0 to 13 reaches the final branch, which treats target as a TaskInfoListDialog.
 */
class ClickDispatcher2(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(btn: View) {
        when (actionId) {
            // Closes the policy dialog first, then opens the photo picker on the user info screen
            // that the dialog's callback wraps.
            0 -> (target as RequestPolicyDialog).run {
                dismiss()

                // Assumes callback is a ListenerAdapter whose delegate is a UserInfoActivity;
                // either cast throws if that does not hold.
                val userInfoActivity = (callback as ListenerAdapter).delegate as UserInfoActivity

                val selectPhotoDialog = SelectPhotoDialog(userInfoActivity, AvatarSourceListener(userInfoActivity, 5))
                // The picker gets a fresh default PopupInfo, unlike the customised ones built in
                // later branches.
                selectPhotoDialog.popupInfo = PopupInfo()
                selectPhotoDialog.show()
                // Writes false under agree_collect_photo after the picker is already showing; any
                // exception from opening or writing the MMKV store is swallowed, so a storage
                // failure does not end the click with a crash.
                try {
                    val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                    mmkv.encode("agree_collect_photo", false)
                } catch (e: Exception) {
                }
            }

            1 -> (target as DraraTorFragment).run {
                // Skips the click when Utils reports a rapid repeat for this view's id.
                if (!Utils.isRapidCallOfType(btn.id)) {
                    // The local copy keeps the null check valid for the call below; a fragment
                    // with no context ignores the click.
                    val context = context
                    if (context != null ) {
                        startContextActivityLogged(context, Intent(context, SearchActivity::class.java))
                    }
                }
            }

            2 -> (target as BookTagActivity).finish()

            3 -> (target as H5Activity).run {
                // Unlike the per-id checks elsewhere, any recent rapid click of any kind ends the
                // handler. The coupon page opens only for a logged-in user, using the URL looked
                // up under app_h5_coupon_illustrate.
                if (Utils.isRapidCallAnyType()) return
                if (LoginUtils.isLoggedIn(this)) H5Activity.startWithUrl(this, PageMenuUtils.getMenuLinkUrl("app_h5_coupon_illustrate"))
            }

            4 -> (target as GoogleFacebook).run {
                // activity is null when the fragment has no host, and then nothing happens.
                activity?.finish()
            }

            5 -> (target as MeFragment).run {
                activity?.run {
                    if (!LoginUtils.isLoggedIn(this)) return
                }
            }

            6 -> (target as UserInfoActivity).run {
                if (!Utils.isRapidCallOfType(btn.id)) {
                    // The local copy lets the compiler smart cast; the page opens only when
                    // modifyCountryUrl is neither null nor empty, so the !! below cannot throw.
                    val userInfo = userInfo
                    if (userInfo != null && !userInfo.modifyCountryUrl.isNullOrEmpty()) {
                        val url = userInfo.modifyCountryUrl!!
                        val intent = Intent(this, H5Activity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The URL is passed under the originalUrl extra.
                        intent.putExtra("originalUrl", url)
                        ClickDispatcher2.startActivityLogged(this, intent)
                    }
                }
            }

            7 -> (target as OfferActivity).finish()

            8 -> (target as VerticalBookPageAdapter).run {
                // Opens HomeActivity on the tab tagged Tab_Book_City, using the adapter's context.
                startContextActivityLogged(context, HomeActivity.createIntentWithTag(context, "Tab_Book_City"))
            }

            9 -> (target as RewardAdContinueDialog).run{
                if (!Utils.isRapidCallOfType(btn.id)) {
                    this.dismiss()
                }
            }

            10 -> (target as TaskCenterShiWanDelagate).run{
                if (!Utils.isRapidCallOfType(btn.id)) {
                    // topDetail wins whenever it is set: multipleDetail is then never checked, so
                    // a topDetail with an empty rule shows nothing at all.
                    val topDetail = topDetail
                    if (topDetail != null) {
                        if (!TextUtils.isEmpty(topDetail.taskRule)) {
                            // The rules dialog ignores back presses, has no status bar shadow and
                            // blurs the background; the multipleDetail branch below uses the same
                            // three settings.
                            val popupInfo = PopupInfo()
                            popupInfo.dismissOnBackPressed = false
                            popupInfo.hasStatusBarShadow = false
                            popupInfo.hasBlurBg = true
                            val rulesDialog = TaskShiWanRulesDialog(activity, if (!TextUtils.isEmpty(topDetail.taskRule)) topDetail.taskRule else "")
                            rulesDialog.popupInfo = popupInfo
                            rulesDialog.show()
                        }
                    } else {
                        val multipleDetail = multipleDetail
                        if (multipleDetail != null && !TextUtils.isEmpty(multipleDetail.taskRule)) {
                            val popupInfo = PopupInfo()
                            popupInfo.dismissOnBackPressed = false
                            popupInfo.hasStatusBarShadow = false
                            popupInfo.hasBlurBg = true
                            val rulesDialog = TaskShiWanRulesDialog(activity, if (!TextUtils.isEmpty(multipleDetail.taskRule)) multipleDetail.taskRule else "")
                            rulesDialog.popupInfo = popupInfo
                            rulesDialog.show()
                        }
                    }
                }
            }

            11 -> (target as ReadEarnPointView).run {
                // Assumes the view's context is an Activity itself; a wrapped context would throw
                // here.
                val activity = context as Activity


                // If the host activity was started with a position extra of 5 it simply closes;
                // any other value, or a missing extra read as 0, opens the Tab_Book_City home tab
                // instead.
                if (activity.intent.getIntExtra("position", 0) == 5) {
                    activity.finish()
                } else
                startContextActivityLogged(
                    context,
                    HomeActivity.createIntentWithTag(
                        context,
                        "Tab_Book_City"
                    )
                )
            }

            12 -> (target as AppPopDialog).run {
                // Jumping and click tracking run only while the host activity is not finishing;
                // popid is turned into a string by concatenation for the Home_popups label.
                if (context != null && !context!!.isFinishing) {
                    BannerJumper.jump(context, bean.proptype, bean.popurl, bean.extra)
                    Analytics.trackClick(
                        bean.proptype,
                        "" + bean.popid,
                        "Home_popups"
                    )
                }
                // Runs in every case, so the popup closes even when the jump was skipped.
                dismiss()
            }

            13 -> (target as ReportDialog).run {
                // Needs non-empty report text, an Activity context and a logged-in user; if any
                // check fails the click is ignored and this dialog stays open.
                if (!TextUtils.isEmpty(reportText) && context is Activity && LoginUtils.isLoggedIn(context)) {
                    this.dismiss()
                    val activity = context as Activity
                    val novelId = reportId
                    val novelName = novelBean.name
                    val authorId = novelBean.authorId.toString()
                    val authorName = novelBean.homePageName

                    // Swaps this dialog for a ReportAllDialog that carries the book and author
                    // names and ids, tagged with read_page_report_book_or_author as its source.
                    val popupInfo = PopupInfo()

                    val reportDialog = ReportAllDialog(activity)
                    reportDialog.from = "read_page_report_book_or_author"
                    reportDialog.novelName = novelName
                    reportDialog.authorName = authorName
                    // Both ids are passed as strings: reportId through concatenation, authorId
                    // through toString above.
                    reportDialog.novelId = "" + novelId
                    reportDialog.authorId = authorId

                    reportDialog.popupInfo = popupInfo
                    reportDialog.show()
                }
            }

            else -> (target as TaskInfoListDialog).run{
                // Fallback for every unmatched actionId; it only closes the dialog.
                dismiss()

            }
        }
    }

    /**
     * Both helpers write a fixed log message through Logger before the null check, so the message
     * is logged even when no activity starts. startContextActivityLogged takes any Context, which
     * lets the fragment, adapter and view branches share it.
     */
    companion object {
        // Logs the call before starting the activity; a null intent is ignored.
        @JvmStatic
        fun startActivityLogged(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }

        // Logs the call before starting the activity; a null intent is ignored.
        @JvmStatic
        fun startContextActivityLogged(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

}
