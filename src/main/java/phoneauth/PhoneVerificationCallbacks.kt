/*
 * Turns phone verification events into result messages. A failure or a sent code fills the shared
 * authData and reports it under code 34969. An automatic completion instead signs in with the
 * credential, and SignInCompleteListener reports that outcome. The activity and messenger in
 * PhoneAuthState must be set before these callbacks fire; otherwise sign-in or reporting is
 * skipped without notice.
 */
package phoneauth

import com.blankj.utilcode.util.LogUtils

import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider

import credential.VerificationCallbacks

import phoneauth.PhoneAuthState.activity
import phoneauth.PhoneAuthState.auth
import phoneauth.PhoneAuthState.authData
import phoneauth.PhoneAuthState.messenger

import sms.SmsCodeNotifier

/**
 * Reports phone verification progress through the shared state in PhoneAuthState, sending
 * each result to messenger under code 34969.
 */
class PhoneVerificationCallbacks : VerificationCallbacks() {
    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
        LogUtils.d("onVerificationCompleted:$credential")
        activity?.let {
            // Passing the activity ties the listener to it, so the listener is removed once that
            // activity stops.
            auth.signInWithCredential(credential).addOnCompleteListener(it, SignInCompleteListener)
        }

    }

    override fun onVerificationFailed(e: FirebaseException) {
        // The shared object is changed in place, so fields not set here keep older values, such as
        // smsContent from an earlier onCodeSent.
        authData?.smsStatus = "0"
        authData?.returnCode = e.message
        authData?.type = "0"
        messenger?.onPhoneAuthResult(34969, authData)

        LogUtils.d("onVerificationFailed", e)

        // Neither failure type gets any extra handling
        if (e is FirebaseAuthInvalidCredentialsException) {

        } else if (e is FirebaseTooManyRequestsException) {
        }
    }

    override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
        LogUtils.d("onCodeSent:$verificationId")

        verificationId.also {
            // Stored so SignInCompleteListener can attach it to the results it sends.
            PhoneAuthState.verificationId = it
            SmsCodeNotifier.notifyCodeSent()
            authData?.smsContent = PhoneAuthState.verificationId
            authData?.smsStatus = "1"
            // Clears a message left by an earlier failure.
            authData?.returnCode = ""
            authData?.type = "1"
            messenger?.onPhoneAuthResult(34969, authData)
         }


    }
}
