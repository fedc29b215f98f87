/*
 * Reports the outcome of signing in with a phone credential to messenger under code 34968. Success
 * sends type "1"; failure sends type "0" with the exception message as returnCode. Unlike the
 * verification callbacks, it builds a fresh Data for each report. That Data carries the
 * verification id stored by onCodeSent, which stays null if onCodeSent has not run.
 */
package phoneauth

import com.blankj.utilcode.util.LogUtils

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.jalvilia.net.response.Data

import phoneauth.PhoneAuthState.messenger
import phoneauth.PhoneAuthState.verificationId

object SignInCompleteListener : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            val authData = Data(
                type = "1",
                smsContent = verificationId
            )
            messenger?.onPhoneAuthResult(34968, authData)
            LogUtils.d("signInWithCredential:success")
            task.result?.user
        } else {
            LogUtils.d("signInWithCredential:failure", task.exception)
            if (task.exception is FirebaseAuthInvalidCredentialsException) {
            }
            val authData = Data(
                type = "0",
                smsContent = verificationId,
                returnCode = task.exception?.message
            )
            messenger?.onPhoneAuthResult(34968, authData)
        }
    }
}
