/*
 * Finishes a third-party login once the user info arrives. The token, nickname and login type are
 * written to the "SharedPreferences_ruit" MMKV store, the user id goes to UserSession and
 * ADManage, and the account state picks the next step. The constructor's loginType decides only
 * which login_type value is stored.
 */
package com.jalvilia.util

import app.registry.NamedRegistry

import android.content.Intent
import android.util.Log
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.App
import com.jalvilia.page.h5.H5Activity
import com.belsavan.ad.ADManage
import com.tencent.mmkv.MMKV
import app.common.UserSession
import app.common.AppConfig
import app.netcall.ResultCallback

import com.belsavan.ad.views.LoadingDailog

class LoginResultHandler(
    private val loginType: String
) : ResultCallback {
    override fun onResult(result: Any?) {

        // A null result means login failed: the loading dialog is dismissed and LOGIN_FAIL is posted
        // with an empty payload.
        val userInfo = result as UserInfo?

        if (userInfo == null) {

            LoadingDailog.dismiss()
            NamedRegistry.getOrCreate("LOGIN_FAIL", String::class.java).post("")
            return
        }

        val message = "result: $userInfo"
        if (AppConfig.isDebug) {
            Log.e("Custom_Log", message)
        }

        // Storage failures below are ignored
        userInfo.userAppToken?.let { token ->
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit").encode("userAppToken", token)
            } catch (e: Exception) {
            }
        }

        // Both UserSession and ADManage get the id only when it is non-null; otherwise neither is
        // updated.
        userInfo.userid?.let { userId ->
            UserSession.setOpenId(userId)
            ADManage.getInstance().setUserID(userId)
        }

        val nickname = userInfo.nickname
        try {
            MMKV.mmkvWithID("SharedPreferences_ruit").encode("login_nikname", nickname)
        } catch (e: Exception) {
        }

        // google stores 1 and facebook stores 2; any other type writes nothing, so an earlier
        // value stays.
        if (loginType == "google") {
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit").encode("login_type", 1)
            } catch (e: Exception) {
            }
        } else if (loginType == "facebook") {
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit").encode("login_type", 2)
            } catch (e: Exception) {
            }
        }

        userInfo.state?.let { state ->
            if (state == "0") {
                try {
                    // State "0" opens the H5 page at restricturl with "?" appended; NEW_TASK is
                    // needed because the start comes from the application context, not an
                    // activity.
                    val intent = H5Activity.createIntent(App.getInstance(), userInfo.restricturl + "?")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    App.getInstance().startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (state == "1") {
                // State "1" signals success through the Login_Success registry event; any other or
                // null state ends here without an event.
                NamedRegistry.getOrCreate("Login_Success", String::class.java).post("")
            }
        }
    }
}
