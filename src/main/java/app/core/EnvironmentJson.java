/*
 * Gathers device, operating-system and app details from one configuration source and serialises
 * them as a JSON object with "device", "os" and "app" keys.
 */
package app.core;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {
 * "device": <DeviceContext>,
 * "os": <DeviceInfo>,
 * "app": <AppJson>
 * }
 */
public final class EnvironmentJson implements JsonConvertible {

    public DeviceContext device;
    public DeviceInfo os;
    public AppJson app;

    /**
     * Constructor with configuration source
     */
    public EnvironmentJson(final ConfigSource source) {
        this.device = new DeviceContext(source);
        this.os = new DeviceInfo(source);
        this.app = new AppJson(source);
    }

    @NonNull
    @Override
    public final JSONObject toJson() throws JSONException {
        final JSONObject json = new JSONObject();

        // The fields are public and can be set to null later; a null part is left out of the JSON
        // rather than written as null.
        if (device != null) {
            json.put("device", device.toJson());
        }
        if (os != null) {
            json.put("os", os.toJson());
        }
        if (app != null) {
            json.put("app", app.toJson());
        }

        return json;
    }
}
