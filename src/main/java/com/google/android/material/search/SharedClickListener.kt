/*
 * Runs one of several click actions, chosen by the integer kind fixed at construction, on the
 * target object given with it. The actions cover Google sign-in with analytics events, opening
 * messages, logging out, leaving a screen, opening a task gift box, posting a gold-click event,
 * jumping to earn points and dismissing a photo dialog. Kinds 1, 6 and 7 do nothing when
 * Utils.isRapidCallOfType(view.id) returns true. State outside the listener is touched through
 * ThirdPartyLogin.pushDisposable, UserSession and NamedRegistry events.
 */
package com.google.android.material.search

import app.registry.NamedRegistry

import app.activityresult.IntentRouter
import android.os.Bundle
import android.view.View
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.BottomPopupView
import com.jalvilia.App
import com.jalvilia.key.LiveDataConst
import com.jalvilia.lite.R
import com.jalvilia.page.login.GoogleFacebook
import com.jalvilia.page.me.MeFragment
import com.jalvilia.page.me.UserInfoActivity
import com.jalvilia.page.message.MessageAndNoticeActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.search.SearchActivity
import com.jalvilia.page.task.dialog.TaskRankRewardCashDemeterDialog
import com.jalvilia.page.task.item.TaskCenterSignDelagate
import com.jalvilia.page.task.net.OpenBack
import com.jalvilia.page.task.net.TaskCenterBoxListResponse
import com.jalvilia.util.BannerJumper
import com.jalvilia.util.GoogleSignInConsumer
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.ThirdPartyLogin
import com.jalvilia.widget.dialog.InviteAndAskCardDialog
import com.jalvilia.widget.dialog.SelectPhotoDialog
import app.common.UserSession

import app.utils.Utils

/** Shared click listener; [kind] selects the action performed on [target]. */
class SharedClickListener(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // target must have the type its case expects, or the cast throws. Any kind outside 1–8
        // falls to the last case and requires a SelectPhotoDialog. SearchView's own case 0 is in
        // SharedClickListenerLibraryCases.
        when (kind) {
            1 -> {
                // The fragment must have a context, or the !! below throws.
                val fragment = target as GoogleFacebook
                if (!Utils.isRapidCallOfType(view.id)) {
                    val analytics: FirebaseAnalytics = App.getAnalytics()
                    val bundle = App.buildActionBundle("emaillogin_googlelogin")
                    analytics.logEvent("Action", bundle)
                    if (App.shouldTrackLoginClick()) {
                        val clickAnalytics: FirebaseAnalytics = App.getAnalytics()
                        val clickBundle = Bundle()
                        clickAnalytics.logEvent("google_login_click", clickBundle)
                    }
                    val context = fragment.context
                    ThirdPartyLogin.fetchPushToken()
                    val loginAnalytics: FirebaseAnalytics = App.firebaseAnalytics
                    val loginBundle = App.buildActionBundle("login_google")
                    loginAnalytics.logEvent("Action", loginBundle)
                    // Asks for an ID token for the client id in server_client_id plus the email
                    // address.
                    val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    builder.requestIdToken(context!!.getString(R.string.server_client_id))
                    builder.requestEmail()
                    val options = builder.build()
                    val client = GoogleSignIn.getClient(context, options)
                    // The client is signed out before its sign-in intent is fetched.
                    client.signOut()
                    val intent = client.signInIntent
                    val disposable = ThirdPartyLogin.pushDisposable
                    // A still-active earlier subscription is disposed first, so pushDisposable
                    // holds only the newest sign-in flow.
                    if (disposable != null && !disposable.isDisposed) {
                        disposable.dispose()
                    }
                    // The sign-in intent's result is handed to a GoogleSignInConsumer built on the
                    // same context.
                    ThirdPartyLogin.pushDisposable = IntentRouter.builderFor(context).start(intent)
                        .subscribe(GoogleSignInConsumer(context))
                }
            }

            2 -> {
                val fragment = target as MeFragment
                val context = fragment.context
                // Nothing happens when the fragment has no context or no user is logged in.
                if (context != null && LoginUtils.isLoggedIn(context)) {
                    MessageAndNoticeActivity.start(context)
                }
            }

            3 -> {
                // Logs out in a fixed order: posts the empty string on "Logout_Success", clears
                // the user session, logs out of Facebook, then closes the activity.
                val activity = target as UserInfoActivity
                NamedRegistry.getOrCreate("Logout_Success", String::class.java).post("")
                UserSession.clearUserSession()
                LoginManager.getInstance().logOut()
                activity.finish()
            }

            4 -> {
                val activity = target as NovelDetailActivity
                // Goes through onBackPressed, so the activity's own back handling applies instead
                // of a plain finish.
                activity.onBackPressed()
            }

            5 -> {
                val activity = target as SearchActivity
                activity.finish()
            }

            6 -> {
                val dialog = target as TaskRankRewardCashDemeterDialog
                if (!Utils.isRapidCallOfType(view.id)) {
                    val openBack: OpenBack? = dialog.openBack
                    // The box is opened only when both the callback and the gift box exist, and
                    // dialog.dismiss runs only after open.
                    if (openBack != null) {
                        val box: TaskCenterBoxListResponse.TaskGiftBox? = dialog.giftBox
                        if (box != null) {
                            openBack.open(box)
                            dialog.dismiss()
                        }
                    }
                }
            }

            7 -> {
                val delagate = target as TaskCenterSignDelagate
                if (!Utils.isRapidCallOfType(view.id)) {
                    // The gold event is posted only for a logged-in user.
                    if (LoginUtils.isLoggedIn(delagate.activity)) {
                        // Posts null to the registry entry named by
                        // LiveDataConst.TaskCenterClickMyGold.
                        NamedRegistry.getOrCreateAny<Any>(LiveDataConst.TaskCenterClickMyGold.name).post(null)
                    }
                }
            }

            8 -> {
                // This case has no rapid-call guard; it passes the dialog's host activity to
                // BannerJumper.
                BannerJumper.jumpToEarnPoints((target as InviteAndAskCardDialog).hostActivity)
            }

            else -> {
                // The dialog is used through its BottomPopupView type only to dismiss it.
                val popupView: BottomPopupView = target as SelectPhotoDialog
                popupView.dismiss()
            }
        }
    }
}
