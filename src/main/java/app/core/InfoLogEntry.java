/*
 * A log entry fixed at INFO level whose JSON "type" is always "info".
 */
package app.core;

import androidx.annotation.NonNull;

import io.privonor.core.net.LogLevel;

public final class InfoLogEntry extends LogEntry {

    public InfoLogEntry(@NonNull final String category) {
        super(category, LogLevel.INFO);
    }

    @NonNull
    @Override
    public final String getCategory() {
        return "info";
    }
}
