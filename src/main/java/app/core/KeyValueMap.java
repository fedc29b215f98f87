/*
 * Stores entries as strings by converting each value with toString, storing a null value as the
 * text "null". The Map constructor and putAll both go through put, so keys that
 * JsonHelper.isStringEmpty rejects are dropped. The copy constructor copies entries directly. map
 * is public and mutable, while toMap hands out a separate copy.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/** A helper class to store key values. **/
public final class KeyValueMap {

    public KeyValueMap() {
    }

    public KeyValueMap(@NonNull KeyValueMap keyValueMap) {
        // Copies the already-converted strings directly without going through put.
        map.putAll(keyValueMap.map);
    }

    @SuppressWarnings("CopyConstructorMissesField")
    public KeyValueMap(Map<String, Object> input) {
        if (input != null) {
            for (Map.Entry<String, Object> entry : input.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    @NonNull public final HashMap<String, String> map = new HashMap<>();

    /**
     * Just like put(String, Object) it overrides any previous value under the same key.
     */
    public final KeyValueMap putAll(KeyValueMap keyValueMap) {

        if ((keyValueMap != null) && (keyValueMap.map != null)) {

            for (Map.Entry<String, String> kv : keyValueMap.map.entrySet()) {
                put(kv.getKey(), kv.getValue());
            }
        }
        return this;
    }

    public final Map<String, String> toMap() {
        return new HashMap<>(map);
    }

    public final KeyValueMap put(String key, Object value) {

        // A rejected key is ignored without error and the same instance is returned, so chained
        // calls continue.
        if (JsonHelper.isStringEmpty(key)) {
            return this;
        }
        // Later puts replace earlier ones; put("count", 3) stores "3", and put("k", null) stores
        // "null".
        map.put(key, (value != null) ? value.toString() : "null");
        return this;
    }
}
