/*
 * Implements zzo.zza by reading a per-app string map held in a zzhl store.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.measurement.internal.zzhl;

import java.util.Map;

public final class PropertyLookup implements zzo {
    public final zzhl store;
    public final String appId;

    public PropertyLookup(zzhl store, String str) {
        this.appId = str;
        this.store = store;
    }

    @Override
    public final String zza(String key) {
        Map<String, String> map = this.store.Ilil.get(this.appId);
        // Returns null when the app has no map or the key is absent; a key mapped to null also
        // yields null.
        return (map == null || !map.containsKey(key)) ? null : map.get(key);
    }
}
