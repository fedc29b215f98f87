/*
 * HTTP callback that forwards the status, error and body of each response to zznv.lI丨lii, along
 * with the tag and the zzoj details it was built with.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.measurement.internal.zzoj;

import java.util.List;
import java.util.Map;

public final class ServiceUploadCallback implements HttpCallback {
    public final String tag;
    public final zzoj details;
    public final zznv app;

    public ServiceUploadCallback(zznv app, String str, zzoj details) {
        this.tag = str;
        this.details = details;
        this.app = app;
    }

    @Override
    public final void onResponse(String url, int status, Throwable error, byte[] body, Map<String, List<String>> header) {
        // The url and response headers are not passed on.
        this.app.lI丨lii(this.tag, status, error, body, this.details);
    }
}
