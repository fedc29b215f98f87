/*
 * Common contract for objects that serialise themselves to a JSONObject.
 */
package app.core;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConvertible {

    @NonNull
    JSONObject toJson() throws JSONException;
}
