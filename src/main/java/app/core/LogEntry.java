/*
 * Base log record holding a category, level, timestamp, optional message and string data,
 * serialised for sending. Subclasses change only the JSON "type" by overriding getCategory.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.privonor.core.net.LogLevel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LogEntry implements JsonConvertible {

    @NonNull
    public final String category;
    @NonNull
    public final LogLevel level;
    @NonNull
    public final HashMap<String, String> data = new HashMap<>();
    /**
     * Unix time in whole seconds, taken when the entry is created.
     */
    public final long timestamp = System.currentTimeMillis() / 1000L;

    @Nullable
    public String message;

    public LogEntry(
            @NonNull final String category,
            @NonNull final LogLevel level
    ) {
        this.category = category;
        this.level = level;
    }

    @NonNull
    public String getCategory() {
        return "default";
    }

    public final LogEntry addData(
            final Map<String, String> data
    ) {
        // Null input is ignored and incoming keys overwrite existing ones; returns this for
        // chaining.
        if (data != null) {
            this.data.putAll(data);
        }
        return this;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        final JSONObject json = new JSONObject()
                .put("type", getCategory())
                .put("getCategory", category)
                .put("timestamp", timestamp)
                .put("data", JSONObject.NULL);

        // The message key is left out when JsonHelper reports the message empty.
        if (!JsonHelper.isStringEmpty(message)) {
            json.put("message", message);
        }
        if (!JsonHelper.isMapEmpty(data)) {
            json.put("data", JsonHelper.toJsonObject(data));
        }
        if (level != null) {
            json.put("level", level.toString());
        }

        return json;
    }
}
