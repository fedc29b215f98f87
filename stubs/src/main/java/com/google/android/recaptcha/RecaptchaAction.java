// Stand-in for reCAPTCHA's action type (com.google.android.recaptcha:recaptcha, not served by any
// registry). No reCAPTCHA service is rebuilt; the tree's Firebase Auth helpers only pass the value on.
package com.google.android.recaptcha;

public final class RecaptchaAction {
}
