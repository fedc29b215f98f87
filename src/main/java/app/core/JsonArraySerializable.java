/*
 * Lets a type render itself as a JSONArray, which JsonHelper embeds when it converts collections
 * and maps.
 */
package app.core;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;

public interface JsonArraySerializable {
    @NonNull
    JSONArray toJsonArray() throws JSONException;
}
