/*
 * Passes the message and z.INFO to LogEntry, and reports its category as "debug".
 */
package app.core;

import androidx.annotation.NonNull;

import io.privonor.core.net.z;

public final class DebugLogEntry extends LogEntry {
    public DebugLogEntry(@NonNull final String message) {
        super(message, z.INFO);
    }

    @Override
    @NonNull
    public final String getCategory() {
        return "debug";
    }
}
