/*
 * Signs a user in with Facebook and passes the profile on to the app's own login request. initView
 * clears any earlier Facebook session, registers a callback on a CallbackManagerImpl and starts
 * login for public_profile and email; the result reaches that manager through onActivityResult. On
 * success, a ProfileRequest is started with a FacebookProfileFetcher that takes this activity as
 * its ProfileCallback, and onProfileLoaded builds an FBGoogleLoginReq and sends it. The activity
 * ends on cancel, error, no network, or a post on the Login_Success or LOGIN_FAIL channel.
 */
package com.jalvilia.page.login.facebook

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.registry.NamedRegistry

import app.login.FacebookProfile
import social.ProfileRequest
import android.content.Intent
import androidx.lifecycle.Observer
import app.common.NetworkUtils
import app.netcall.FbGoogleLoginFetcher
import app.netcall.SaveLoginExceptionJob

import com.belsavan.ad.views.LoadingDailog
import app.util.AnalyticsUtils
import com.example.mvvm.base.BaseActivity
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginResult
import com.facebook.login.LoginManager
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.net.request.FBGoogleLoginReq
import com.jalvilia.net.request.SaveLoginExceptionReq
import com.jalvilia.storyon.databinding.FacebookLoginActivityLayoutBinding
import com.jalvilia.util.LoginResultHandler
import com.tapjoy.sdk.R
import com.tencent.mmkv.MMKV
import com.facebook.CallbackManager
import com.facebook.FacebookCallback

class FacebookLoginActivity :  BaseActivity<FacebookLoginActivityLayoutBinding>(),
    FacebookProfileFetcher.ProfileCallback {

    /**
     * Set in initView. onActivityResult passes results to it, so it must exist before the login
     * screen returns.
     */
    private var callbackManager: CallbackManager? = null

    override fun initView() {
        if (intent.hasExtra("country")) {
            intent.getStringExtra("country")
        }
        // Reads the first-open flag and sets it to true when it was false. Any MMKV failure is
        // swallowed and counts as false, so the write is tried again on the next open.
        val firstopen = try {
            val kv = MMKV.mmkvWithID("SharedPreferences_ruit")
            kv.decodeBool("firstopen", false)
        } catch (e: Exception) {
            false
        }
        if (firstopen.not()) {
            try {
                val kv = MMKV.mmkvWithID("SharedPreferences_ruit")
                kv.encode("firstopen", true)
            } catch (e: Exception) {
            }
        }
        // Logging out first means the logIn call below starts from a signed-out Facebook state.
        LoginManager.getInstance().logOut()
        callbackManager = CallbackManagerImpl()
        LoginManager.getInstance().registerCallback(
            callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    ProfileRequest.start(FacebookProfileFetcher(this@FacebookLoginActivity).graphCallback)
                }

                override fun onCancel() {
                    finish()
                }

                // Finishes first, then reports "facebook:" plus the error text. The report runs in
                // a new Default-dispatcher scope that is not tied to this activity, so it still
                // runs after the activity closes.
                override fun onError(error: FacebookException) {
                    finish()
                    val request = SaveLoginExceptionReq("facebook:$error")
                    CoroutineScope(Dispatchers.Default).launch {
                        SaveLoginExceptionJob.SaveLoginException(request)()
                    }
                }
            })
        // The callback must already be registered when this call is made.
        LoginManager.getInstance()
            .logIn(this@FacebookLoginActivity, listOf("public_profile", "email"))
        // Both outcomes of the backend login, posted on these channels, close the loading dialog
        // shown in onProfileLoaded and end the activity.
        NamedRegistry.getOrCreate("Login_Success", String::class.java).observe(this@FacebookLoginActivity, Observer<String> {
            LoadingDailog.dismiss()
            finish()
        })
        NamedRegistry.getOrCreate("LOGIN_FAIL", String::class.java).observe(this@FacebookLoginActivity, Observer<String> {
            LoadingDailog.dismiss()
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Without a network, a toast is shown, the dialog is closed and the activity ends before any
     * request is built. A missing email or photo becomes an empty string, and sex is always empty.
     * The push token falls back to an empty string when MMKV has none or fails.
     */
    override fun onProfileLoaded(user: FacebookProfile) {
        LoadingDailog.show(this@FacebookLoginActivity, R.string.loading)
        if (NetworkUtils.isNetworkAvailable(this@FacebookLoginActivity) == false) {
            ToastHelper.showShort(this, com.jalvilia.lite.R.string.net_no_networks_found)
            LoadingDailog.dismiss()
            finish()
            return
        }
        val newUserInviteCode = AnalyticsUtils.getInviteCode()
        val openId = user.openId
        val email = user.email ?: ""
        val uri = user.photo
        val profileImgUrl = uri?.toString() ?: ""
        val username = user.nickname
        val sex = ""
        val googlePushToken = try {
            val kv = MMKV.mmkvWithID("SharedPreferences_ruit")
            kv.decodeString("google_message_token", "") ?: ""
        } catch (e: Exception) {
            ""
        }
        val loginPlatform = "facebook"

        val request = FBGoogleLoginReq(
            openid = openId,
            photo = profileImgUrl,
            nickname = username,
            sex = sex,
            ggc = newUserInviteCode,
            googlepushtoken = googlePushToken,
            authtype = loginPlatform,
            email = email
        )
        val setupLoginProcedureBI = LoginResultHandler("facebook")
        // Runs on a background scope not bound to this activity, and the loading dialog stays up
        // until a Login_Success or LOGIN_FAIL post arrives.
        CoroutineScope(Dispatchers.Default).launch {
            FbGoogleLoginFetcher(request, setupLoginProcedureBI).fetch()
        }

    }

    override fun initData() {
    }

    override fun getLayoutRes2(): Int = com.jalvilia.lite.R.layout.facebook_login_activity_layout

}
