package app.crashlytics.callback;

import android.util.Log;

import androidx.annotation.Nullable;

/**
 * Registrar for Firebase Crashlytics events. Used by breadcrumbs.
 */
public class CrashlyticsBreadcrumbRegistrar implements CrashlyticsHandlerRegistrar {

    /**
     * Registers no handler; only logs at debug level that breadcrumb events cannot be handled.
     *
     * @param listener Listener for events being triggered.
     */
    @Override
    public void registerHandler(@Nullable BreadcrumbListener listener) {
        // Level 3 equals Log.DEBUG, so the message is written only when debug logging is enabled
        // for this tag. The listener is never stored.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            String message = "Could not register handler for breadcrumbs events.";
            Log.d("FirebaseCrashlytics", message, null);
        }
    }
}
