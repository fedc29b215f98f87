// Stand-in for the Mintegral SDK's log tool (com.mbridge.msdk.oversea, not served by any registry).
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class o0 {
    private o0() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
