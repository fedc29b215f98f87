/*
 * Bundles log entries and serialises them as one object whose "values" key holds the array of each
 * entry's JSON.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogBatch implements JsonConvertible {

    @NonNull
    public final ArrayList<JsonConvertible> entries =
            new ArrayList<>();

    /**
     * Entries are kept in the collection's iteration order.
     */
    public LogBatch(final Collection<LogEntry> logEntries) {
        this.entries.addAll(logEntries);
    }

    @NonNull
    @Override
    public final JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put(
                        "values",
                        JsonHelper.toJsonArray(entries)
                );
    }
}
