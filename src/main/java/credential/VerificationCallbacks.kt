package credential

import com.google.firebase.auth.PhoneAuthProvider

/**
 * The app's phone-verification callbacks, as shared through phoneauth.PhoneAuthState.
 */
abstract class VerificationCallbacks : PhoneAuthProvider.OnVerificationStateChangedCallbacks()
