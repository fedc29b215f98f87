// Stand-in for Firebase phone sign-in options (firebase-auth not served; see FirebaseAuth.java).
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

/**
 * build() returns the same object and checks nothing, unlike Firebase, whose build() throws when
 * the timeout or callbacks are missing.
 */
public class PhoneAuthOptions {
    FirebaseAuth auth;
    String phoneNumber;
    long timeoutMillis;
    Activity activity;
    PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    public static Builder newBuilder(FirebaseAuth auth) {
        Builder builder = new Builder();
        builder.options.auth = auth;
        return builder;
    }

    public static class Builder {
        private final PhoneAuthOptions options = new PhoneAuthOptions();

        public Builder setPhoneNumber(String phoneNumber) {
            options.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setTimeout(Long timeout, TimeUnit unit) {
            options.timeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder setActivity(Activity activity) {
            options.activity = activity;
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            options.callbacks = callbacks;
            return this;
        }

        public PhoneAuthOptions build() {
            return options;
        }
    }
}
