package com.jalvilia.util

import app.activityresult.ActivityResultEvent
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.play.integrity.internal.iIu4e28LLL1_2
import com.jalvilia.lite.R
import com.jalvilia.net.request.SaveLoginExceptionReq
import coroutines.CoroutineLauncher
import coroutines.DispatcherProvider2
import dispatch.BackgroundDispatcher
import io.reactivex.functions.Consumer
import app.netcall.SaveLoginExceptionJob

/**
 * Handles the Google sign-in activity result. Every failure path queues a SaveLoginExceptionJob
 * and shows failed_login_information.
 */
class GoogleSignInConsumer(
    private val context: Context
) : Consumer<Any> {
    override fun accept(event: Any) {
        val activityResultEvent = event as ActivityResultEvent
        val data = activityResultEvent.intent

        if (data != null) {
            try {
                // getResult throws ApiException when sign-in failed, which the catch below reports
                // as "google:" plus the exception.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                val account: GoogleSignInAccount? =
                    task.getResult(ApiException::class.java)

                if (account != null) {
                    val openId = account.丨lL
                    val photoUri = account.llliI ?: ""
                    val iconUri = account.丨丨丨1丨?.toString() ?: ""
                    val originName = StringBuilder()
                    // The name is only used when both parts are present
                    if (account.丨丨 != null && account.丨丨LLlI1 != null) {
                        originName.append(account.丨丨).append(account.丨丨LLlI1)
                    }
                    // The name is empty unless both parts are present, and the parts are joined
                    // with no separator.
                    val name = originName.toString()

                    // Login goes ahead only with an openId. Without one the case is reported as
                    // "google: OpenId is null" and no login is attempted.
                    if (openId != null) {
                        ThirdPartyLogin.loginWithThirdParty(
                            openId = openId,
                            iconLocalUrl = iconUri,
                            name = name,
                            loginType = "google",
                            photoUrl = photoUri,
                            context = context
                        )
                    } else {
                        CoroutineLauncher.launch(
                            dispatcher = DispatcherProvider2.createScope(BackgroundDispatcher.INSTANCE),
                            job = SaveLoginExceptionJob(
                                SaveLoginExceptionReq("google: OpenId is null"),
                                null
                            )
                        )
                        iIu4e28LLL1_2.LlLI1(context, R.string.failed_login_information)
                    }
                } else {
                    // A missing account is reported with the task's exception text, prefixed
                    // "google:" like the other reports.
                    val message = "google:" + task.exception!!.toString()
                    CoroutineLauncher.launch(
                        dispatcher = DispatcherProvider2.createScope(BackgroundDispatcher.INSTANCE),
                        job = SaveLoginExceptionJob(SaveLoginExceptionReq(message), null)
                    )
                    iIu4e28LLL1_2.LlLI1(context, R.string.failed_login_information)
                }

            } catch (e: ApiException) {
                CoroutineLauncher.launch(
                    dispatcher = DispatcherProvider2.createScope(BackgroundDispatcher.INSTANCE),
                    job = SaveLoginExceptionJob(SaveLoginExceptionReq("google:$e"), null)
                )
                iIu4e28LLL1_2.LlLI1(context, R.string.failed_login_information)
            }
        } else {
            // A null result intent is reported and treated as a failed login.
            CoroutineLauncher.launch(
                dispatcher = DispatcherProvider2.createScope(BackgroundDispatcher.INSTANCE),
                job = SaveLoginExceptionJob(SaveLoginExceptionReq("google:data is null"), null)
            )
            iIu4e28LLL1_2.LlLI1(context, R.string.failed_login_information)
        }
    }
}
