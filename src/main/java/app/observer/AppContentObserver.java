/*
 * A single content observer whose change callbacks run on the main thread. It holds a public
 * changed flag and the Application it was given.
 */
package app.observer;

import android.app.Application;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

public final class AppContentObserver extends ContentObserver {

    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }

    public Boolean changed = Boolean.FALSE;
    public Application application;

    private AppContentObserver() {
        // Binding to the main looper's handler is what makes onChange run on the UI thread.
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (application != null) {
            application.getContentResolver();
        }
    }

    public static class InstanceHolder {
        /**
         * Class initialization creates INSTANCE on first access, once, without explicit locking.
         */
        public static final AppContentObserver INSTANCE = new AppContentObserver();
    }
}
