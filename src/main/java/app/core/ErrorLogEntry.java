/*
 * Passes the message and z.ERROR to LogEntry, and reports its category as "error".
 */
package app.core;

import androidx.annotation.NonNull;

import io.privonor.core.net.z;

public final class ErrorLogEntry extends LogEntry {
    public ErrorLogEntry(@NonNull final String message) {
        super(message, z.ERROR);
    }

    @Override
    @NonNull
    public final String getCategory() {
        return "error";
    }
}
