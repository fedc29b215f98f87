/*
 * Serializes a fixed library name and version into a new JSON object on each call; instances hold
 * no state.
 */
package app.core;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class LibraryInfo implements JsonConvertible {

    public LibraryInfo() {
    }

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", "sdk.java.android").put("version", "1.0.0");
        return json;
    }
}
