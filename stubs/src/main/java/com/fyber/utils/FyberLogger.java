// Stand-in for the Fyber offer-wall SDK's logger (Fyber SDK not served), under the names the app calls.
package com.fyber.utils;

import android.util.Log;

public final class FyberLogger {
    private FyberLogger() {
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }
}
