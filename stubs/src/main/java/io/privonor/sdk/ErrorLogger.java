// Stand-in for the Privonor SDK's error log (private SDK, not served), as its WebViewUtil in the tree calls it.
package io.privonor.sdk;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
