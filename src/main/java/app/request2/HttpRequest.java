/*
 * Performs one blocking HTTP request to a URL fixed at construction and keeps the status code,
 * headers and body in public fields. execute sends any cookies stored for the host and reads the
 * response or error stream fully as UTF-8. It then saves Set-Cookie and Set-Cookie2 headers
 * through the WebView CookieManager and marks the request completed. storeCookies needs execute to
 * have run first, since responseHeaders is null until then.
 */
package app.request2;

import android.net.Uri;
import android.webkit.CookieManager;

import com.fyber.utils.FyberLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HttpRequest {

    public URL url;
    public int responseCode;
    public String responseBody;
    public Map<String, List<String>> responseHeaders;
    public boolean completed = false;

    public HttpRequest(String requestUrl) throws MalformedURLException {
        Uri uri = Uri.parse(requestUrl);
        // relative URLs default to the http scheme
        if (uri.isRelative()) {
            uri = uri.buildUpon().scheme("http").build();
        }
        this.url = new URL(uri.toString());
    }

    public final void storeCookies(String key) {
        // Does nothing when the header is absent; otherwise each value is stored against the full
        // request URL and then flushed to persistent storage.
        List<String> cookies = responseHeaders.get(key);
        if (cookies != null) {
            CookieManager cookieManager = CookieManager.getInstance();
            for (String cookie : cookies) {
                cookieManager.setCookie(url.toString(), cookie);
            }
            cookieManager.flush();
        }
    }

    public HttpRequest execute() throws IOException {
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        if (DeviceUtils.isNotEmpty(null)) {
            throw null;
        }
        // adding cookies
        String cookie = CookieManager.getInstance().getCookie(url.getHost());
        if (cookie != null && !cookie.isEmpty()) {
            con.addRequestProperty("Cookie", cookie);
        }

        // request
        try {
            // If reading the status throws, the error is logged and the call is repeated once; a
            // second failure propagates out of execute.
            responseCode = con.getResponseCode();
        } catch (java.io.IOException e) {
            FyberLogger.e("HttpConnection", e.getMessage());
            responseCode = con.getResponseCode();
        }
        responseHeaders = Collections.unmodifiableMap(con.getHeaderFields());

        // response
        String responseBody = "";
        InputStream inputStream;
        try {
            // For status codes of 400 and above getInputStream throws, so the error stream is read
            // instead. That stream can be null when there is no body, which leaves responseBody
            // empty.
            inputStream = con.getInputStream();
        } catch (IOException e) {
            inputStream = con.getErrorStream();
        }
        if (inputStream != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int count;
            try {
                // Copies in 1024-byte chunks and decodes the bytes as UTF-8 only after the whole
                // body is buffered.
                while ((count = inputStream.read(buf)) > 0) {
                    baos.write(buf, 0, count);
                }
                baos.close();
                responseBody = baos.toString("UTF-8");
            } catch (IOException e) {
                // On a read failure the connection is closed and the exception rethrown; finally
                // still closes the stream, and this.responseBody keeps its earlier value.
                con.disconnect();
                throw e;
            } finally {
                inputStream.close();
            }
        }
        this.responseBody = responseBody;

        synchronized (this) {
            storeCookies("Set-Cookie");
            storeCookies("Set-Cookie2");
        }
        con.disconnect();
        // Set only after a full run, including cookie storage, so it stays false whenever execute
        // throws.
        this.completed = true;
        return this;
    }
}
