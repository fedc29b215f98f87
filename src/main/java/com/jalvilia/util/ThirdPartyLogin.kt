/*
 * Sends a third-party login request to the server and requests the device's Firebase messaging
 * token. loginWithThirdParty checks the network and builds an FBGoogleLoginReq from the caller's
 * profile data, the invite code and a stored push token. It then runs FbGoogleLoginFetcher in a
 * main-thread coroutine with a LoginResultHandler for the given type.
 */
package com.jalvilia.util

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.content.Context
import app.common.NetworkUtils
import app.netcall.FbGoogleLoginFetcher
import app.util.AnalyticsUtils
import com.google.android.play.integrity.internal.ToastHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.jalvilia.lite.R
import com.jalvilia.net.request.FBGoogleLoginReq
import com.tencent.mmkv.MMKV
import io.reactivex.disposables.Disposable
import com.belsavan.ad.views.LoadingDailog
import Ilil.FcmTokenListener

// 登录/推送相关公共逻辑
object ThirdPartyLogin {

    @JvmField
    var pushDisposable: Disposable? = null

    @JvmStatic
    fun loginWithThirdParty(
        openid: String,
        photo: String,
        name: String,
        type: String,
        version: String,
        context: Context
    ) {
        // With no network the loading dialog is dismissed and no request is made.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastHelper.showShort(context, R.string.net_no_networks_found)
            LoadingDailog.dismiss()
            return
        }
        val param = FBGoogleLoginReq(
            openid = openid,
            photo = photo,
            nickname = name,
            sex = "",
            ggc = AnalyticsUtils.getInviteCode(),
            googlepushtoken = try {
                // The push token comes from the same MMKV store that LoginUtils reads. A missing
                // value or a read error sends an empty token.
                MMKV.mmkvWithID("SharedPreferences_ruit")?.decodeString("google_message_token", "") ?: ""
            } catch (e: Exception) {
                ""
            },
            authtype = type,
            email = version
        )
        CoroutineScope(Dispatchers.Main).launch { FbGoogleLoginFetcher(param, LoginResultHandler(type)).fetch() }
    }

    // 拉取推送 token
    @JvmStatic
    fun fetchPushToken() {
        // The token arrives asynchronously in FcmTokenListener; this call returns before that
        // completes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener)
    }

}
