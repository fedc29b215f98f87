// Stand-in for the Privonor offer-wall SDK (io.privonor, a private SDK that no registry serves).
// The offer-wall service is not rebuilt: initialisation fails through the listener, and the wall can
// never show.
package io.privonor.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public final class Privonor {
    private static PrivonorOfferwallListener offerwallListener;

    private Privonor() {
    }

    public static void init(Context context, String sdkHash, Options options, PrivonorInitialisationListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitialisationError(
                    new IllegalStateException("Privonor offer wall is not available in this build")));
        }
    }

    public static boolean canShowOfferwall(Context context) {
        return false;
    }

    /** Only reached after canShowOfferwall or a finished init, neither of which happens here. */
    public static Intent getOfferwallIntent(Context context) {
        throw new IllegalStateException("Privonor offer wall is not available in this build");
    }

    public static void sendUserEvent(Context context, int eventType, String value, Map<String, String> extras) {
    }

    public static synchronized void setOfferwallListener(PrivonorOfferwallListener listener) {
        offerwallListener = listener;
    }

    public static synchronized void removeOfferwallListener() {
        offerwallListener = null;
    }

    public static class Options {
        String userId;
        PrivonorParams params;

        public Options setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Options setParams(PrivonorParams params) {
            this.params = params;
            return this;
        }
    }
}
