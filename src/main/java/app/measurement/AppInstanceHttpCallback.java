/*
 * HttpCallback that forwards each finished response to the owner's lI丨lii method. It passes the
 * URL and listener stored at construction together with the status code, cause and body; the
 * originalUrl argument and the response headers are not passed on.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.measurement.internal.zzoj;

import java.util.List;
import java.util.Map;

public final class AppInstanceHttpCallback implements HttpCallback {
    public final String url;
    public final zzoj listener;
    public final zznv owner;

    public AppInstanceHttpCallback(zznv owner, String url, zzoj listener) {
        this.url = url;
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void onResponse(String originalUrl, int codeValue, Throwable cause, byte[] body, Map<String, List<String>> header) {
        this.owner.lI丨lii(this.url, codeValue, cause, body, this.listener);
    }
}
