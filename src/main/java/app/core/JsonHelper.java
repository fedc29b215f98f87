/*
 * Provides small JSON utilities: null-or-empty checks, recursive conversion of maps and
 * collections into org.json values, and fire-and-forget posting of error events to a fixed
 * reporting endpoint through HttpUtils.sendAsync. sendErrorEvent serializes the event and
 * delegates to postToSentry, which queues an asynchronous POST and returns without waiting for the
 * response.
 */
package app.core;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fetch.ZipVerifierCore;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {

    public static boolean isStringEmpty(@Nullable String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isMapEmpty(@Nullable Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static void sendErrorEvent(ErrorEvent event) {
        // Any failure, including one from event.toJson, is swallowed, so reporting an error never
        // throws to the caller.
        try {
            final Map<String, String> headers = new HashMap<>(2);
            headers.put("Content-Type", "application/json");
            postToSentry(event.toJson(), Collections.emptyMap(), headers);
        } catch (Exception ignored) {
        }
    }

    public static void postToSentry(@NonNull JSONObject json, @NonNull final Map<String, String> queryParams, @NonNull final Map<String, String> headers) {
        // The whole JSON body is logged at debug level before sending.
        Log.d("SdkSentry", "HTTP " + "POST" + " " + "https://prod.errors.example/v1/frontend-error/sentry" + " with JSON body " + json);

        final String body = json.toString();
        TrackedEvent httpRequest = new TrackedEvent("POST", "https://prod.errors.example/v1/frontend-error/sentry", headers, queryParams);
        // The serialized JSON travels in the request's errorMessage field; the method, URL,
        // headers and query parameters come from the constructor.
        httpRequest.errorMessage = body;

        try {
            // This only queues the work. Errors during the request reach the callback and are not
            // thrown into this catch.
            HttpUtils.sendAsync(httpRequest, new ZipVerifierCore());
        } catch (Exception e) {
            Log.e("SdkSentry", "Exception while making network request.", e);
        }
    }

    public static <T extends Object> JSONArray toJsonArray(@NonNull final Collection<T> list) throws JSONException {
        final JSONArray jsonArray = new JSONArray();

        // The checks run in order, so an item that is both a Map and JsonConvertible becomes a
        // plain object. Unlisted types such as Short fall through to toString, so (short) 5
        // becomes the string "5". A null item reaches item.toString() and throws
        // NullPointerException.
        for (final T item : list) {
            if (item instanceof Map<?, ?>) {
                jsonArray.put(toJsonObject((Map<?, ?>) item));
            } else if (item instanceof Collection<?>) {
                jsonArray.put(toJsonArray((Collection<?>) item));
            } else if (item instanceof JsonConvertible) {
                jsonArray.put(((JsonConvertible) item).toJson());
            } else if (item instanceof JsonArraySerializable) {
                jsonArray.put(((JsonArraySerializable) item).toJsonArray());
            } else if (item instanceof JSONObject || item instanceof JSONArray) {
                jsonArray.put(item);
            } else if (item instanceof Integer) {
                jsonArray.put((int) item);
            } else if (item instanceof Long) {
                jsonArray.put((long) item);
            } else if (item instanceof Boolean) {
                jsonArray.put((boolean) item);
            } else if (item instanceof Float) {
                jsonArray.put((float) item);
            } else if (item instanceof Double) {
                jsonArray.put((double) item);
            } else {
                jsonArray.put(item.toString());
            }
        }

        return jsonArray;
    }

    public static JSONObject toJsonObject(@NonNull final Map<?, ?> map) throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        // Iterate through the map
        for (final Map.Entry<?, ?> entry : map.entrySet()) {
            // Keys are stringified, so Integer key 1 and String key "1" collide, and whichever
            // comes later in iteration wins. A null key throws NullPointerException.
            final String key = entry.getKey().toString(); // Convert key to string
            final Object value = entry.getValue(); // Get the value

            if (value instanceof Map<?, ?>) {
                jsonObject.put(key, toJsonObject((Map<?, ?>) value)); // Recursively convert nested maps
            } else if (value instanceof List<?>) {
                jsonObject.put(key, toJsonArray((List<?>) value)); // Recursively convert nested lists
            } else if (value instanceof JsonConvertible) {
                jsonObject.put(key, ((JsonConvertible) value).toJson());
            } else if (value instanceof JsonArraySerializable) {
                jsonObject.put(key, ((JsonArraySerializable) value).toJsonArray());
            } else if (value instanceof JSONObject || value instanceof JSONArray) {
                jsonObject.put(key, value);
            } else if (value instanceof Integer) {
                jsonObject.put(key, (int) value);
            } else if (value instanceof Long) {
                jsonObject.put(key, (long) value);
            } else if (value instanceof Boolean) {
                jsonObject.put(key, (boolean) value);
            } else if (value instanceof Float) {
                jsonObject.put(key, (float) value);
            } else if (value instanceof Double) {
                jsonObject.put(key, (double) value);
            } else {
                // A null value throws NullPointerException here.
                jsonObject.put(key, value.toString());
            }
        }

        return jsonObject;
    }
}
