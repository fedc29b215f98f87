// Stand-in for the Pangle ads SDK entry point (com.pangle.global:ads-sdk, not served by any registry).
// The ad service is not rebuilt: initialisation reports failure, so no Pangle ad is ever loaded or shown.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {
    private PAGSdk() {
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.fail(-1, "Pangle SDK is not available in this build"));
        }
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
