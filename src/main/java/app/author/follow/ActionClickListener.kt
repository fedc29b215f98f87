/*
 * Handles clicks for several screens and dialogs through one listener that branches on the integer
 * clickType and casts the stored target to the type that branch expects. A caller must pair each
 * clickType with a target of the matching class, or the cast throws ClassCastException. Branch 0
 * toggles following an author: it flips the local flag, posts the new state on the
 * "Refresh_Follow_State" registry channel, starts the follow request through the activity's view
 * model and then restyles the follow button and fan count. The other branches open web pages, show
 * a dialog, forward to static handlers or dismiss a dialog.
 */
package app.author.follow

import app.registry.NamedRegistry

import event.FollowAuthorEvent
import popup.view.PopupInfo
import app.utils.Utils
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils

import android.content.Context
import android.content.Intent
import android.view.View

import com.jalvilia.lite.R
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.login.email.EmailRegistFragment
import com.jalvilia.page.message.CleanAllMessageDialog
import com.jalvilia.page.message.MessageAndNoticeActivity
import com.jalvilia.page.read.FontSettingMenu
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteFragment
import com.jalvilia.page.task.dialog.TaskShiWanRulesDialog
import com.jalvilia.widget.dialog.ComposedCardDialog
import com.jalvilia.widget.dialog.PrivacyUpdateDialog
import com.safedk.android.utils.Logger

class ActionClickListener(val target: Any, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val activity = target as AuthorActivity
                // Nothing happens unless the author is loaded, Utils.isRapidCallOfType does not
                // flag this view id and the user is logged in.
                if (activity.author != null && !Utils.isRapidCallOfType(view.id) && LoginUtils.isLoggedIn(activity)) {
                    // Only 0 becomes 1; any other value becomes 0, so isFans 0 means the tap
                    // follows and isFans 1 means it unfollows.
                    val newFansState = if (activity.author!!.isFans == 0) 1 else 0
                    activity.author!!.isFans = newFansState
                    val followEvent = FollowAuthorEvent(
                        activity.author?.authonId,
                        activity.author?.isFans == 1
                    )
                    // The event is posted before the request is launched, and even when authorId
                    // is null.
                    NamedRegistry.getOrCreate("Refresh_Follow_State", FollowAuthorEvent::class.java).post(followEvent)
                    val authorId = activity.authorId
                    // With a null authorId the local flag and event still change, but no request
                    // is sent and the button and count stay as they were.
                    if (authorId != null) {
                        val vm = activity.viewModel
                        // The request receives the same newFansState that was just stored on the
                        // author.
                        vm.launchSafe({ FollowAuthorAction(vm, authorId.toInt(), newFansState)() }, null)
                        // isFans now holds the new state, so 0 means just unfollowed: fansNum 10
                        // becomes 9, and following again brings it back to 10.
                        if (activity.author!!.isFans == 0) {
                            activity.binding.rlFollow.setBackgroundResource(R.drawable.bg_follow)
                            activity.binding.tvFollow.setText(R.string.follow)
                            activity.author!!.fansNum = activity.author!!.fansNum - 1
                            activity.binding.ivBackground.visibility = View.VISIBLE
                        } else {
                            activity.binding.rlFollow.setBackgroundResource(R.drawable.bg_followed)
                            activity.binding.tvFollow.setText(R.string.followed)
                            activity.author!!.fansNum = activity.author!!.fansNum + 1
                            activity.binding.ivBackground.visibility = View.GONE
                        }
                        // Concatenating with an empty string turns the integer count into text.
                        activity.binding.tvFuns.text = "" + activity.author!!.fansNum
                    }
                }
            }
            1 -> {
                // context is null when the fragment is detached, and then no page opens.
                val ctx = (target as EmailRegistFragment).context
                ctx?.let {
                    H5Activity.startWithUrl(it, "https://www.bookreader.example/copyright.html?")
                }
            }
            2 -> {
                val activity = target as MessageAndNoticeActivity
                val popupSettings = PopupInfo()
                val dialog = CleanAllMessageDialog(activity)
                dialog.popupInfo = popupSettings
                dialog.show()
            }
            3 -> FontSettingMenu.onColor2Click(target as FontSettingMenu, view)
            4 -> {
                val fragment = target as ErrorRewardedVoteFragment
                val ctx = fragment.context
                ctx?.let {
                    val originalUrl = PageMenuUtils.getMenuLinkUrl("app_h5_error_Instructions_page")
                    // startActivityIfValid skips only a null intent; the configured URL is not
                    // checked for emptiness here.
                    startActivityIfValid(it, H5Activity.createIntent(it, originalUrl))
                }
            }
            5 -> (target as TaskShiWanRulesDialog).dismiss()
            // clickType 6, and any other value without its own branch, falls to else and is
            // treated as a PrivacyUpdateDialog.
            7 -> (target as ComposedCardDialog).dismiss()
            else -> PrivacyUpdateDialog.onRejectClick(target as PrivacyUpdateDialog, view)
        }
    }

    companion object {
        // Starts the activity unless the intent is null.
        @JvmStatic
        fun startActivityIfValid(context: Context?, intent: Intent?) {
            // The log line is written before the null check, so skipped starts are logged too.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            // A non-null intent requires a non-null context, or !! throws.
            context!!.startActivity(intent)
        }
    }
}
