/*
 * Holds a URL, optional headers and a zznt handler for one upload.
 */
package app.measurement;

import androidx.annotation.NonNull;

import com.google.android.gms.measurement.internal.zznt;

import java.util.Collections;
import java.util.Map;

public final class UploadRequest {
    public String url;
    public Map<String, String> headers;
    @NonNull
    public zznt handler;

    /**
     * Leaves headers null, so getHeaders then returns an empty map.
     */
    public UploadRequest(String url, zznt handler) {
        this.url = url;
        this.handler = handler;
    }

    public UploadRequest(String url, Map<String, String> map, zznt handler) {
        this.url = url;
        this.headers = map;
        this.handler = handler;
    }

    @NonNull
    public final Map<String, String> getHeaders() {
        // The map from Collections.emptyMap is immutable, so callers must not add to the result
        // when no headers were set.
        return headers == null ? Collections.emptyMap() : headers;
    }
}
