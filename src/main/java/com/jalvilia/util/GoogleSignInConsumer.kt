/*
 * Handles the activity result of a Google sign-in by pulling the account from the result intent
 * and, when it has an id, passing it to ThirdPartyLogin.loginWithThirdParty as a "google" login.
 * Every failure path (no intent, no account, no id, or an ApiException) does the same two things.
 * It launches a SaveLoginExceptionJob with a "google:"-prefixed message on a fresh
 * Default-dispatcher scope, and it shows a short failed-login toast. The launched jobs are not
 * kept, so nothing waits for or cancels them.
 */
package com.jalvilia.util

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.activityresult.ActivityResultEvent
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.lite.R
import com.jalvilia.net.request.SaveLoginExceptionReq
import io.reactivex.functions.Consumer
import app.netcall.SaveLoginExceptionJob

class GoogleSignInConsumer(
    private val context: Context
) : Consumer<Any> {
    override fun accept(event: Any) {
        // The cast throws ClassCastException if the event is not an ActivityResultEvent.
        val activityResultEvent = event as ActivityResultEvent
        val data = activityResultEvent.intent

        if (data != null) {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                // getResult rethrows an ApiException held by the task, which then lands in the
                // catch below.
                val account: GoogleSignInAccount? =
                    task.getResult(ApiException::class.java)

                if (account != null) {
                    val openId = account.id
                    val photoUri = account.email ?: ""
                    val iconUri = account.photoUrl?.toString() ?: ""
                    val originName = StringBuilder()
                    // The name is only used when both parts are present
                    if (account.givenName != null && account.familyName != null) {
                        // The parts are joined with no separator, so "Ann" and "Lee" give
                        // "AnnLee"; if either part is missing, name stays empty.
                        originName.append(account.givenName).append(account.familyName)
                    }
                    val name = originName.toString()

                    if (openId != null) {
                        // The email held in photoUri goes out as version, and the photo URL goes
                        // out as photo.
                        ThirdPartyLogin.loginWithThirdParty(
                            openid = openId,
                            photo = iconUri,
                            name = name,
                            type = "google",
                            version = photoUri,
                            context = context
                        )
                    } else {
                        // The id is required; without it no login request is made.
                        CoroutineScope(Dispatchers.Default).launch { with(SaveLoginExceptionJob(SaveLoginExceptionReq("google: OpenId is null"))) { invoke() } }
                        ToastHelper.showShort(context, R.string.failed_login_information)
                    }
                } else {
                    val message = "google:" + task.exception!!.toString()
                    CoroutineScope(Dispatchers.Default).launch { with(SaveLoginExceptionJob(SaveLoginExceptionReq(message))) { invoke() } }
                    ToastHelper.showShort(context, R.string.failed_login_information)
                }

            } catch (e: ApiException) {
                CoroutineScope(Dispatchers.Default).launch { with(SaveLoginExceptionJob(SaveLoginExceptionReq("google:$e"))) { invoke() } }
                ToastHelper.showShort(context, R.string.failed_login_information)
            }
        } else {
            CoroutineScope(Dispatchers.Default).launch { with(SaveLoginExceptionJob(SaveLoginExceptionReq("google:data is null"))) { invoke() } }
            ToastHelper.showShort(context, R.string.failed_login_information)
        }
    }
}
