/*
 * Holds one shared instance that clears persisted auth state from a named SharedPreferences file
 * and resets the stored timestamp.
 */
package app.auth.support;

import android.content.Context;

import java.util.Objects;

public final class ProcessDeathHelper {
    public static final ProcessDeathHelper INSTANCE = new ProcessDeathHelper();
    public final AuthStateStore state;

    public ProcessDeathHelper() {
        AuthStateStore store = AuthStateStore.INSTANCE;
        // Creates the shared ProcessStateTracker only if none exists yet.
        if (ProcessStateTracker.instance == null) {
            ProcessStateTracker.instance = new ProcessStateTracker();
        }
        this.state = store;
    }

    public final void clearPersistedState(Context context) {
        AuthStateStore store = this.state;
        Objects.requireNonNull(store);
        AuthStateStore.clear(context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0));
        // The in-memory timestamp is reset to 0 alongside the preference file.
        store.timestamp = 0;
    }
}
