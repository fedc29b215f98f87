/*
 * Handles card clicks in two modes. It shows a send-card dialog for a word card turned to its
 * back, or it switches whether the logged-in user follows a comment's author. The follow branch
 * starts the change through the activity's view model with launchSafe. It then posts a
 * FollowAuthorEvent carrying the new state to the Refresh_Follow_State entry of NamedRegistry.
 * Casts depend on mode, as the class comment describes.
 */
package app.listeners

import app.utils.Utils
import event.FollowAuthorEvent
import popup.view.PopupInfo
import app.bookdetail.FollowAuthorAction
import app.registry.NamedRegistry
import com.jalvilia.adapter.EvlaTorTaskAdapter
import com.jalvilia.net.response.NovelCommentListWithMeResp
import com.jalvilia.net.response.WordCard
import com.jalvilia.page.novelDetail.NovelCommentActivity
import com.jalvilia.util.LoginUtils
import com.jalvilia.widget.dialog.SendCardDialog

import android.view.View

/**
 * Mode 0 expects EvlaTorTaskAdapter with WordCard. Any other mode expects NovelCommentActivity
 * with NovelCommentListWithMeResp.
 */
class CardClickListener(@JvmField val target: Any, @JvmField val payload: Any, @JvmField val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (mode == 0) {
            val adapter = target as EvlaTorTaskAdapter
            (payload as WordCard).takeIf { card ->
                card.mIsShowBack
            }?.also { card ->
                val info = PopupInfo()
                // Only a card whose back is showing opens the dialog, and its popup info is set
                // focusable before show.
                info.focusable = true
                SendCardDialog(adapter.activity, card).apply {
                    popupInfo = info
                }.show()
            }
        } else {
            val activity = target as NovelCommentActivity
            val resp = payload as NovelCommentListWithMeResp
            // Clicks are dropped for rapid repeats on this view id and for users who are not
            // logged in.
            if (!Utils.isRapidCallOfType(view.id) && LoginUtils.isLoggedIn(activity)) {
                val viewModel = activity.viewModel
                // Switches the follow state of the comment's author and broadcasts the new state
                if (resp.focusOn == 0) {
                    // focusOn 0 is taken as not following, so action 1 is sent and the event
                    // carries true. Any other value sends 0 and false.
                    viewModel.launchSafe({ FollowAuthorAction(viewModel, resp.authonId, 1)() }, null)
                    // The event's author id comes from the view model's info value, which may be
                    // null, not from the response's authonId.
                    val event = FollowAuthorEvent(activity.viewModel.infoLiveData.value?.authonId, true)
                    NamedRegistry.getOrCreate("Refresh_Follow_State", FollowAuthorEvent::class.java).post(event)
                } else {
                    viewModel.launchSafe({ FollowAuthorAction(viewModel, resp.authonId, 0)() }, null)
                    val event = FollowAuthorEvent(activity.viewModel.infoLiveData.value?.authonId, false)
                    NamedRegistry.getOrCreate("Refresh_Follow_State", FollowAuthorEvent::class.java).post(event)
                }
            }
        }
    }
}
