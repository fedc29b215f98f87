/*
 * HTTP callback that forwards each response to its zznv owner, together with the tag and list
 * given at construction.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zznv;

import java.util.List;
import java.util.Map;

public final class ResponseCallback implements HttpCallback {
    public final String tag;
    public final List values;
    public final zznv owner;

    public ResponseCallback(zznv owner, String str, List list) {
        this.tag = str;
        this.values = list;
        this.owner = owner;
    }

    @Override
    public final void onResponse(String url, int status, Throwable error, byte[] body, Map<String, List<String>> header) {
        // The url and headers are dropped, and the first argument is always true.
        this.owner.丨l丨(true, status, error, body, this.tag, this.values);
    }
}
