/*
 * Receives Firebase Cloud Messaging callbacks. Each data message's "title" and "body" entries are
 * handed to PushNotifier for display. Each new registration token is stored locally and, when the
 * session has an open id, sent to the server on an IO coroutine. Failures in both paths are caught
 * and dropped.
 */
package com.jalvilia.service

import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalvilia.net.request.UpdateUserGooglePushTokenReq
import com.belsavan.ad.utils.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import push.notify.PushNotifier
import app.common.UserSession
import app.netcall.ApiClient

class MessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        try {
            val title = message.data["title"]
            val body = message.data["body"]
            PushNotifier().onPushMessage(this, title, body)
        } catch (e: Exception) {
        }
    }

    //保存新的推送token，已登录时上报
    override fun onNewToken(token: String) {
        // The token is stored before the login check, so it is saved even when the open id is
        // empty and no request is sent.
        SPUtils.putString("google_message_token", token)

        if (!TextUtils.isEmpty(UserSession.getOpenId())) {
            val req = UpdateUserGooglePushTokenReq(token)
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    ApiClient.getApiService().updateUserGooglePushToken(req)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onDeletedMessages() {

    }
}
