/*
 * Wraps a message so that it serialises as an object with a single "formatted" key; Logger2 uses
 * it for the text of error events.
 */
package app.core;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageJson implements JsonConvertible {

    @NonNull
    public final String message;

    public MessageJson(@NonNull final String message) {
        this.message = message;
    }

    @NonNull
    @Override
    public final JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("formatted", message);
    }
}
