/*
 * Holds process-wide phone sign-in state shared by the verification callbacks and sign-in
 * listener, which read and write these fields directly.
 */
package phoneauth

import android.app.Activity

import com.google.firebase.auth.FirebaseAuth
import com.jalvilia.net.response.Data

import credential.VerificationCallbacks

object PhoneAuthState {
    var messenger: PhoneAuthBridge? = null
    var activity: Activity? = null
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    var verificationId: String? = null
    var authData: Data? = Data()
    var verificationCallbacks: VerificationCallbacks? = null
}
