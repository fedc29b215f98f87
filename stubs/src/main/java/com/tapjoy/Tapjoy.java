// Stand-in for the Tapjoy offer-wall SDK (com.tapjoy:tapjoy-android-sdk, not served by any registry).
// The offer-wall service is not rebuilt: connecting always fails, so no placement content is ever shown.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public final class Tapjoy {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Activity activity;
    private static String userId;

    private Tapjoy() {
    }

    /** Reports the failure through the listener, later on the main thread, as the SDK's own callbacks arrive. */
    public static boolean connect(Context context, String sdkKey, Hashtable<String, Object> flags, TJConnectListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onConnectFailure(TJError.SERVICE_UNAVAILABLE, "Tapjoy offer wall is not available in this build"));
        }
        return false;
    }

    public static void setActivity(Activity activity) {
        Tapjoy.activity = activity;
    }

    public static void setUserID(String userId, TJSetUserIDListener listener) {
        Tapjoy.userId = userId;
        if (listener != null) {
            MAIN.post(() -> listener.onSetUserIDFailure(TJError.SERVICE_UNAVAILABLE, "Tapjoy is not connected"));
        }
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
