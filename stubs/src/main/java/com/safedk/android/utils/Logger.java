// Stand-in for SafeDK's Logger (injected into apps by AppLovin's Ad Review plugin, not served by any registry).
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
