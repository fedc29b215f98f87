/*
 * Handles taps on a row's follow button. For an author already followed, it shows a FollowDialog
 * built with an UnfollowContext that holds the row's model. Otherwise it marks the model followed,
 * launches the follow request on the fragment's view model and posts a FollowAuthorEvent.
 */
package com.jalvilia.page.follow

import app.registry.NamedRegistry

import app.jalrafen.task.FollowAuthorLambda

import unfollow.UnfollowContext
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.widget.dialog.FollowDialog
import event.FollowAuthorEvent
import kotlin.jvm.internal.Ref
import popup.view.PopupInfo

class FollowButtonClick(private val activity: AuthorFollowFragment):(BindingAdapter.BindingViewHolder, Int) -> Unit{
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val authorFollow = p1.getModel<AuthorFollow>()
        if (authorFollow.isFans){
            // Already following: ask for confirmation before unfollowing
            val followRef = Ref.ObjectRef<AuthorFollow>()
            followRef.element = authorFollow
            val dialog = FollowDialog(p1.context, UnfollowContext(followRef, activity))
            val popupInfo = PopupInfo()
            dialog.popupInfo = popupInfo
            dialog.show()
        }else{
            // The flag is set before the request and the event, so the posted event carries true.
            authorFollow.isFans = true
            val viewModel = activity.viewModel
            viewModel.launchSafe(FollowAuthorLambda(viewModel, authorFollow.authonId, 1))
            // Listeners registered under the name Refresh_Follow_State receive the author id and
            // the new follow state.
            NamedRegistry.getOrCreate(
                "Refresh_Follow_State",
                FollowAuthorEvent::class.java
            ).post(
                FollowAuthorEvent(authorFollow.authonId, authorFollow.isFans)
            )

        }
    }

}
