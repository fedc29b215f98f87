/*
 * Runnable that issues a request to one URL and reports the outcome through deliverResult, which
 * wraps the code, exception, body and headers in a zzlf and hands it to client.zzl().I11li1. run
 * opens the connection, reads the status, headers and body, then disconnects before delivering.
 */
package app.measurement;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.measurement.internal.zzle;
import com.google.android.gms.measurement.internal.zzlf;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

// 在工作线程请求URL, 结果交给zzle回调
@WorkerThread
public final class HttpUploadTask implements Runnable {
    public final zzle client;
    public final URL url;
    public final ResponseCallback2 callback;
    public final String tag;

    public HttpUploadTask(zzle client, String tag, URL url, ResponseCallback2 callback) {
        this.client = client;
        // tag is checked with Preconditions.l丨Li1LL before it is stored.
        Preconditions.l丨Li1LL(tag);
        this.url = url;
        this.callback = callback;
        this.tag = tag;
    }


    public final void deliverResult(int responseCode, Exception exception, byte[] bytes, Map<String, List<String>> map) {
        client.zzl().I11li1(new zzlf(this, responseCode, exception, bytes, map));
    }

    @Override
    public final void run() {
        zzle client = this.client;
        client.I丨iL();

        HttpURLConnection httpURLConnection = null;
        int code = 0;
        byte[] body;
        Exception exception;

        Map<String, List<String>> headerFields = null;
        try {
            URLConnection connection = zzcy.zza().zza(this.url, "client-measurement");
            // A non-HTTP connection becomes an IOException that is caught below, so it is
            // delivered with code 0 and no headers.
            if (!(connection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            httpURLConnection = (HttpURLConnection)connection;
            httpURLConnection.setDefaultUseCaches(false);
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status is delivered as the result.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            code = httpURLConnection.getResponseCode();
            headerFields = httpURLConnection.getHeaderFields();
            body = zzle.LlLI1(httpURLConnection);
            exception = null;

        } catch (IOException ioException) {
            // code and headerFields keep whatever was read before the failure; if
            // getResponseCode() threw, they stay 0 and null.
            exception = ioException;
            body = null;

        } catch (Throwable t) {
            body = null;

            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // Other throwables are still reported, with no exception or body, before being
            // rethrown.
            deliverResult(code, null, null, headerFields);
            throw t;
        }


        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }

        deliverResult(code, exception, body, headerFields);
    }
}
