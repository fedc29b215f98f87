package sms

import android.util.Log

/**
 * Notes that Firebase sent a phone-verification code.
 */
object SmsCodeNotifier {
    fun notifyCodeSent() {
        Log.d("SmsCodeNotifier", "Verification code sent")
    }
}
