/*
 * Routes a click to one of nine actions picked by the actionId fixed at construction, and each
 * action casts target to the screen, fragment or dialog that id belongs to. Ids 0 to 7 have their
 * own branches, and every other id falls to the privacy-update agreement handler. Some branches
 * only finish an activity; others open a report dialog or a web page, or post to a NamedRegistry
 * channel. The companion startActivitySafely is the shared launch path for an intent that may be
 * null.
 */
package app.author.follow

import app.registry.NamedRegistry

import android.content.Context
import android.content.Intent
import android.os.Process
import android.text.TextUtils
import android.view.View

import com.jalvilia.key.LiveDataConst
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.page.draraTor.quavaRia.QuavaRiaActivity
import com.jalvilia.page.error.SystemUpgradeActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.history.ViewHistoryActivity
import com.jalvilia.page.login.email.EmailRegistFragment
import com.jalvilia.page.read.FontSettingMenu
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteFragment
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.widget.dialog.ComposedCardDialog
import com.jalvilia.widget.dialog.PrivacyUpdateDialog
import com.jalvilia.widget.dialog.ReportAllDialog
import com.safedk.android.utils.Logger

/**
 * The target must match the type its branch casts to; a wrong pairing throws ClassCastException
 * when the view is clicked, not when the listener is built.
 */
class ActionClickListener2(private val target: Any, private val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val activity = target as AuthorActivity
                // Nothing happens for a logged-out user or while the activity's author is still
                // null.
                if (LoginUtils.isLoggedIn(activity)) {
                    val author = activity.author
                    if (author != null) {
                        // Empty novel id and name mark this as a report on the author, not on a
                        // book. The display name falls back to penName when homePageName is empty,
                        // so homePageName "" with penName "P" sends "P".
                        ReportAllDialog.showNovelReport(
                            activity, "author_page_report_book_or_author", "", "",
                            author.authonId.toString(),
                            if (TextUtils.isEmpty(author.homePageName)) author.penName else author.homePageName
                        )
                    }
                }
            }
            1 -> {
                (target as QuavaRiaActivity).finish()
            }
            2 -> {
                val activity = target as SystemUpgradeActivity
                activity.finish()
                // The post happens before the kill because the process ends on the next line.
                NamedRegistry.getOrCreateAny<Any>("close_all_process").post("")
                Process.killProcess(Process.myPid())
            }
            3 -> {
                (target as ViewHistoryActivity).finish()
            }
            4 -> {
                val fragment = target as EmailRegistFragment
                // A detached fragment has no context, and then the click does nothing.
                val context = fragment.context
                if (context != null) {
                    H5Activity.startWithUrl(context, "https://www.books.example/privacy.html?")
                }
            }
            5 -> {
                FontSettingMenu.onColor3Click(target as FontSettingMenu, view)
            }
            6 -> {
                val fragment = target as ErrorRewardedVoteFragment
                val context = fragment.context
                if (context != null) {
                    // The page link comes from the menu-link lookup by key, and the intent goes
                    // through startActivitySafely.
                    startActivitySafely(
                        context,
                        H5Activity.createIntent(context, PageMenuUtils.getMenuLinkUrl("app_h5_error_Instructions_page"))
                    )
                }
            }
            7 -> {
                val dialog = target as ComposedCardDialog
                // The flag is set before dismiss() so it is already in place while the dismissal
                // runs. The dismiss notice is then sent explicitly as 1 on the registry channel.
                dialog.suppressDismissEvent = true
                NamedRegistry.getOrCreateAny<Any>(LiveDataConst.ComposedCardDialogDismiss.name).post(1)
                dialog.dismiss()
            }
            else -> {
                // This catch-all takes any id outside 0 to 7, so an unexpected id still casts
                // target to PrivacyUpdateDialog.
                PrivacyUpdateDialog.onAgreeClick(target as PrivacyUpdateDialog, view)
            }
        }
    }

    companion object {
        // Logs the call before starting the activity; a null intent is ignored.
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            // The log line is written first, so it appears even when the intent is null.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
