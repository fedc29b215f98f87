/*
 * Shows a centred confirm dialog for unfollowing an author. Cancel only dismisses. OK dismisses,
 * marks the author as not followed, posts a FollowAuthorEvent on the "Refresh_Follow_State"
 * registry channel and launches FollowAuthorLambda through the fragment's view model.
 */
package com.jalvilia.widget.dialog

import app.registry.NamedRegistry

import android.content.Context
import android.view.View
import android.widget.TextView
import app.jalrafen.task.FollowAuthorLambda

import com.example.mvvm.base.BaseViewModel
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.lite.R
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.page.follow.AuthorFollowFragment
import com.jalvilia.page.follow.AuthorFollowVM
import event.FollowAuthorEvent
import unfollow.UnfollowContext
import kotlin.jvm.internal.Ref

/**
 * callback must be an UnfollowContext carrying a Ref.ObjectRef<AuthorFollow> bean and an
 * AuthorFollowFragment; otherwise the casts in onClick throw ClassCastException.
 */
class FollowDialog(context: Context, val callback: FollowListener) : CenterPopupView(context),
    View.OnClickListener {
    var cancelTV: TextView? = null
    var okTV: TextView? = null
    var titleTV: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_follow
    }

    override fun onCreate() {
        cancelTV = findViewById<TextView>(R.id.cancel_tv)
        okTV = findViewById<TextView>(R.id.ok_tv)
        titleTV = findViewById<TextView>(R.id.dialog_title_tv)

        // The cancel text comes from the Tapjoy SDK's string resources, the other texts from the
        // app's own.
        cancelTV?.text = resources.getString(com.tapjoy.sdk.R.string.cancel)
        okTV?.setText(R.string.unfollow)
        titleTV?.setText(R.string.no_longer_care_about_this_author)

        cancelTV?.setOnClickListener(this)
        okTV?.setOnClickListener(this)
    }

    override fun dismiss() {
        super<CenterPopupView>.dismiss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_tv -> {
                super<CenterPopupView>.dismiss()
            }

            R.id.ok_tv -> {
                super<CenterPopupView>.dismiss()
                val callback = this.callback
                val it: UnfollowContext = callback as UnfollowContext
                val bean = it.bean as Ref.ObjectRef<AuthorFollow>
                val fragment: AuthorFollowFragment =
                    it.fragment as AuthorFollowFragment
                // The flag is cleared before posting, so the event carries isFans false for this
                // authonId.
                bean.element.isFans = false
                NamedRegistry.getOrCreate(
                    "Refresh_Follow_State",
                    FollowAuthorEvent::class.java
                ).post(
                    FollowAuthorEvent(
                        bean.element.authonId,
                        bean.element.isFans
                    )
                )
                AuthorFollowFragment.INITIAL_INDEX
                // The request is launched only after the local flag and the event have been
                // updated.
                val vM: AuthorFollowVM = fragment.getViewModel()
                val authonId: Int = bean.element.authonId
                vM.launchSafe(
                    FollowAuthorLambda(vM, authonId, 0))
            }
        }
    }

    interface FollowListener 
}
