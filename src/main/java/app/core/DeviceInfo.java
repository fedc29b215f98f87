/*
 * Captures the Android release, build id, kernel version and a rooted flag once at construction,
 * and serializes them as a JSON object that leaves out absent values.
 */
package app.core;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.privonor.sdk.u4e28IillIi_2$IL1Iii;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo implements JsonConvertible {
    @Nullable
    public final String release;

    @Nullable
    public final String buildId;

    @Nullable
    public final String kernelVersion;

    @Nullable
    public final Boolean rooted;

    public DeviceInfo(@NonNull ConfigSource configSource) {
        release = Build.VERSION.RELEASE;
        buildId = Build.ID;
        String version;
        try {
            // Reading a system property can throw, for example a SecurityException; the null
            // fallback makes toJson omit kernel_version.
            version = System.getProperty("os.version");
        } catch (Exception ignored) {
            version = null;
        }

        kernelVersion = version;
        // This requires configSource to be that concrete type; any other ConfigSource throws
        // ClassCastException here.
        rooted = ((u4e28IillIi_2$IL1Iii) configSource).val$l丨Li1LL;
    }

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // The literal is never empty, so name is always written.
        if (!JsonHelper.isStringEmpty("Android")) {
            json.put("name", "Android");
        }

        if (!JsonHelper.isStringEmpty(release)) {
            json.put("version", release);
        }

        if (!JsonHelper.isStringEmpty(buildId)) {
            json.put("build", buildId);
        }

        if (!JsonHelper.isStringEmpty(kernelVersion)) {
            json.put("kernel_version", kernelVersion);
        }

        // A null flag omits the key instead of writing false.
        if (rooted != null) {
            json.put("rooted", rooted.booleanValue());
        }

        return json;
    }
}
