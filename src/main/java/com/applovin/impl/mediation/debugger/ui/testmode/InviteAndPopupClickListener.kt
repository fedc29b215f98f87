package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import app.utils.Utils
import com.jalvilia.App
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.read.BookPageAdapter
import com.jalvilia.util.BannerJumper
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.widget.dialog.AppPopDialog

/** Shared click listener; [kind] selects the action performed on [target]. */
class InviteAndPopupClickListener(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The invite page's friends icon: the tap is logged, then a logged-in user gets the
            // invite-friend page.
            4 -> {
                val activity = target as H5Activity
                if (!Utils.isRapidCallAnyType()) {
                    App.getFirebaseAnalytics().logEvent("Invite", App.buildActionBundle("invite_top_friend"))
                    if (LoginUtils.isLoggedIn(activity)) {
                        H5Activity.startWithUrl(activity, PageMenuUtils.getMenuLinkUrl("app_h5_invitefriend"))
                    }
                }
            }
            // The paged reader's book end: "More" opens the book city, as the vertical page's does.
            7 -> BannerJumper.openHome((target as BookPageAdapter).context)
            // The startup popup's close button.
            10 -> (target as AppPopDialog).dismiss()
        }
    }
}
