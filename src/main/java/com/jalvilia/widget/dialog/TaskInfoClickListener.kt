/*
 * Handles taps on task rows in TaskInfoListDialog. It reads the row's TaskInfo model and acts only
 * when taskState is "3", jumpType is non-empty and the user is logged in. jumpType picks the
 * target screen or event, and the dialog is then dismissed.
 */
package com.jalvilia.widget.dialog

import app.registry.NamedRegistry

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.TaskInfo
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.me.UserInfoActivity
import com.jalvilia.page.offer.OfferActivity
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils

import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 2 and implementing Function2 lets this object be passed wherever a
 * (BindingViewHolder, Int) -> Unit click callback is expected.
 */
class TaskInfoClickListener(@JvmField val dialog: TaskInfoListDialog) :
    Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {


    override fun invoke(viewHolder: BindingAdapter.BindingViewHolder, position: Int) {
        // A model of another type makes this cast throw; a null model just skips the handler.
        val taskInfo = viewHolder.getModel() as TaskInfo?
        if (taskInfo != null && taskInfo.taskState.isNotEmpty() && taskInfo.taskState == "3" && taskInfo.jumpType.isNotEmpty()) {
            // Returning here also skips dialog.dismiss(), so a logged-out user's tap leaves the
            // dialog open.
            if (!LoginUtils.isLoggedIn(viewHolder.context)) {
                return
            }
            when (taskInfo.jumpType) {
                "1" -> if (LoginUtils.isLoggedIn(viewHolder.context)) {
                    viewHolder.context.startActivity(
                        UserInfoActivity.createIntent(viewHolder.context)
                    )
                }
                "2" -> viewHolder.context.startActivity(
                    HomeActivity.createIntentWithTag(viewHolder.context, "Tab_Book_City")
                )
                "3", "5" -> NamedRegistry.getOrCreate("JumpToLuckyDraw", String::class.java)
                    .post(taskInfo.jumpType)
                "4" -> H5Activity.startWithUrlAndType(
                    viewHolder.context,
                    PageMenuUtils.getMenuLinkUrl("app_h5_getsharemoney"),
                    "invite_friend_menu"
                )
                "7" -> if (LoginUtils.isLoggedIn(viewHolder.context)) {
                    // Types "7", "8" and "13" open OfferActivity with 3, 4 and 1 respectively.
                    OfferActivity.start(
                        viewHolder.context,
                        3
                    )
                }

                "8" -> if (LoginUtils.isLoggedIn(viewHolder.context)) {
                    OfferActivity.start(
                        viewHolder.context,
                        4
                    )
                }

                "13" -> if (LoginUtils.isLoggedIn(viewHolder.context)) {
                    OfferActivity.start(
                        viewHolder.context,
                        1
                    )
                }

                else -> {
                }
            }
            // Any jumpType that gets this far dismisses the dialog, including values that matched
            // no branch above.
            dialog.dismiss()
        }
    }
}
