package phoneauth

/**
 * Receives the phone-verification results (34969 code sent, 34968 code checked) on the page that asked.
 */
interface PhoneAuthBridge {
    fun onPhoneAuthResult(code: Int, result: Any?)
}
