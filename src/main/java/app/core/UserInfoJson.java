/*
 * Reads the user id and username from the SDK context store, each defaulting to "unknown", and
 * serialises them with any extras added to the same object.
 */
package app.core;

import androidx.annotation.NonNull;

import io.privonor.sdk.SdkContexts.SdkContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoJson implements JsonConvertible {

    public final String id;
    public final String username;
    public final HashMap extras = new HashMap();

    public UserInfoJson(
            final ConfigSource configProvider
    ) {
        // The source must be an SdkContext; any other ConfigSource type throws ClassCastException.
        final SdkContext context = (SdkContext) configProvider;
        this.id = context.store.getOrDefault("f", "unknown");
        this.username = context
                .store
                .getOrDefault("c", "unknown");
    }

    @NonNull
    @Override
    public final JSONObject toJson() throws JSONException {
        final JSONObject json = new JSONObject()
                .put("id", id)
                .put("username", username);

        // Extras are written after id and username, so an extra using either key replaces it;
        // every key must be a String.
        for (Map.Entry entry : (Set<Map.Entry>)extras.entrySet()) {
            json.put((String)entry.getKey(), entry.getValue());
        }

        return json;
    }
}
