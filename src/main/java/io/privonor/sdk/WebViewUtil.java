/*
 * Guards a one-time WebView setup step with a public static flag, and logs a failing platform call
 * through ErrorLogger instead of rethrowing it.
 */
package io.privonor.sdk;

import android.os.Build;
import android.webkit.WebView;

public final class WebViewUtil {
    public static boolean suffixApplied;

    /**
     * Sets the WebView data directory suffix once; only on API 28 and above.
     */
    public static void applyDataDirectorySuffix() {
        if (suffixApplied) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android rejects this call once a WebView has been created in the process, and that
            // exception lands in the catch.
            try {
                WebView.setDataDirectorySuffix("_Privonor");
            } catch (Exception e) {
                ErrorLogger.error("WebViewUtil", "unable to set data directory suffix", e);
            }
        }
        // Set even below API 28 or after a failure, so later calls return at once.
        suffixApplied = true;
    }
}
