/*
 * Provides blocking HTTPS helpers. openConnection turns a TrackedEvent into a configured
 * connection; sendHttpsRequest and downloadFile drive that connection and fold status codes and
 * caught exceptions into an HttpResult; sendAsync runs a request off the caller's thread. Failures
 * that never reach a status code get local codes: openConnection throws with 700 for a URL not
 * starting with http, a failed download returns 701 and a failed request returns 702. Both request
 * methods disconnect in finally.
 */
package app.core;

import android.util.Log;

import androidx.annotation.Nullable;

import io.privonor.core.net.c;
import io.privonor.core.net.t;
import io.privonor.sdk.u4e28ILI_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public final class HttpUtils {

    // Download a file
    public static HttpResult downloadFile(TrackedEvent request, String destinationPath, String filename, @Nullable EventMarker listener) throws IOException {
        HttpsURLConnection connection = null;
        InputStream input = null;
        FileOutputStream output = null;

        try {
            // Open HTTPS connection
            connection = (HttpsURLConnection) openConnection(request);

            NetworkUtils.setHeaders(request, connection);
            // This shortens the connect timeout set in openConnection to one second; the 60 second
            // read timeout stays.
            connection.setConnectTimeout(1000);
            NetworkUtils.sendBody(request, connection);
            connection.connect();

            int statusCode = connection.getResponseCode();
            // Only exactly 200 counts as success here, so 201 or 204 return an error result
            // carrying the text read from the error stream.
            if (statusCode != HttpURLConnection.HTTP_OK) {
                return new HttpResult(statusCode, null, new t("Http Error", NetworkUtils.readStream(connection.getErrorStream()), statusCode));
            }

            File directory = new File(destinationPath);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File file = new File(directory, filename);
            output = new FileOutputStream(file);

            input = connection.getInputStream();
            byte[] buffer = new byte[32 * 1024];
            int total = 0;
            int bytesRead;
            // This is the Content-Length value, or -1 when the server sends none; it goes to the
            // listener unchanged.
            final int lenghtOfFile = connection.getContentLength();
            // Each read yields up to 32 KiB, and the listener gets the running total after every
            // chunk. For example, 100000 bytes read in full chunks report 32768, 65536, 98304 and
            // 100000.
            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
                total += bytesRead;
                if (listener != null) {
                    ((u4e28ILI_2) listener).IL1Iii(total, lenghtOfFile);
                }
            }
            // One extra progress call reports the declared length as complete. It is made only if
            // at least one byte arrived.
            if (listener != null && total > 0) {
                ((u4e28ILI_2) listener).IL1Iii(lenghtOfFile, lenghtOfFile);
            }

            output.flush();
            return new HttpResult(statusCode, null, null);
        } catch (Exception e) {
            // Any exception, including a failed cast or write, becomes code 701 with the cause
            // attached; the streams are still closed in finally.
            return new HttpResult(701, null, new t("Unable To Download a request", e, 701));
        } finally {
            NetworkUtils.closeQuietly(input);
            NetworkUtils.closeQuietly(output);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }


    public static String readResponseBody(HttpURLConnection connection) throws IOException {
        String contentEncoding = connection.getContentEncoding();

        // Only a Content-Encoding of exactly gzip is unwrapped; the test is case-sensitive, and
        // any other encoding is read as is.
        if ("gzip".equals(contentEncoding)) {
            return NetworkUtils.readStream(new GZIPInputStream(connection.getInputStream()));
        } else {
            return NetworkUtils.readStream(connection.getInputStream());
        }
    }

    public static URLConnection openConnection(TrackedEvent request) throws IOException, t {
        // Only the scheme prefix is checked, before any URL parsing; a failing request throws with
        // code 700.
        if (!request.value.startsWith("http")) {

            String nullHost = "There is no HOST for the provided url: " + request.value;

            throw new t(nullHost, 700);
        }

        StringBuilder appendedUrl = new StringBuilder();
        appendedUrl.append(request.value);

        final Map<String, String> queryParams = request.queryParams;
        final boolean noQueryParams = queryParams == null || queryParams.isEmpty();

        // The first appended entry gets ?, and later ones get &. Values are UTF-8 URL-encoded but
        // keys are not, and entries follow the map's iteration order. For example, {a: "x y", b:
        // "1"} gives url?a=x+y&b=1.
        if (!noQueryParams) {
            int j = 0;
            for (Map.Entry<String, String> entry : request.queryParams.entrySet()) {

                try {
                    if (j == 0) {
                        appendedUrl.append("?");
                    } else {
                        appendedUrl.append("&");
                    }
                    appendedUrl.append(String.format("%s=%s", entry.getKey(),
                            URLEncoder.encode(entry.getValue(), "UTF-8")));
                    j++;
                } catch (UnsupportedEncodingException e) {
                    Log.e("SdkNetwork", "Unable to encode params");
                }
            }
        }

        final String url = appendedUrl.toString();
        URL javaUrl = new URL(url);
        final URLConnection urlConnection = javaUrl.openConnection();
        urlConnection.setConnectTimeout(60000);
        urlConnection.setReadTimeout(60000);
        urlConnection.setDoInput(true);
        urlConnection.setUseCaches(request.enabled);
        return urlConnection;
    }

    public static HttpResult sendHttpsRequest(TrackedEvent request) throws IOException {
        HttpsURLConnection connection = null;

        try {
            final URLConnection urlConnection = openConnection(request);

            // A plain http URL gives a non-HTTPS connection, which leaves connection null and
            // fails below with code 702.
            if (urlConnection instanceof HttpsURLConnection) {
                connection = (HttpsURLConnection) urlConnection;
            }

            if (connection == null) {
                throw new IllegalStateException("Only Https connection allowed or set allowHttp in the HttpRequest");
            }

            // The request's name field supplies the HTTP method, for example POST for the events
            // built in JsonHelper.
            connection.setRequestMethod(request.name);
            NetworkUtils.setHeaders(request, connection);
            NetworkUtils.sendBody(request, connection);
            connection.connect();

            final int responseCode = connection.getResponseCode();

            // A 2xx response reads the body, gunzipped when flagged. Anything else reads the error
            // stream into the error and leaves body null.
            if (responseCode >= HttpURLConnection.HTTP_OK && responseCode < 300) {
                return new HttpResult(responseCode, readResponseBody(connection), null);
            } else {
                final String errorResponse = NetworkUtils.readStream(connection.getErrorStream());
                return new HttpResult(responseCode, null,
                        new t("Http Error", errorResponse, responseCode));
            }
        } catch (Exception e) {
            // Any exception thrown above, including the HTTPS check, is returned as code 702
            // instead of being thrown.
            return new HttpResult(702, null, new t("HTTP request failed", e, 702));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static void sendAsync(TrackedEvent request, ResultCallback2 callback) {
        try {
            TaskExecutor taskExecutor = TaskExecutor.getInstance();
            HttpRequestTask httpRequestTask = new HttpRequestTask(request, 0);
            final TaskCallback<HttpResult> callbackHolder = new CallbackHolder(callback);
            Objects.requireNonNull(taskExecutor);
            // Run the request on the network executor and deliver the result on the main one
            c callerThread = c.NETWORK;
            c targetThread = c.MAIN;
            // The task is only wrapped here. CallbackRunnable calls run and get on it once the
            // NETWORK executor picks it up.
            LoggingFuture task = new LoggingFuture<>(httpRequestTask);
            taskExecutor.executorFor(callerThread).execute(
                    new CallbackRunnable(taskExecutor, task, callerThread, targetThread, callbackHolder));
        } catch (Exception e) {
            // Setup failures reach the callback directly on the calling thread, not on MAIN.
            callback.onError(e);
        }
    }

    /**
     * Adapts a ResultCallback2 to the untyped TaskCallback; CallbackRunnable casts back to this
     * class to reach it.
     */
    public static final class CallbackHolder implements TaskCallback<HttpResult> {
        public final ResultCallback2 callback;

        CallbackHolder(ResultCallback2 callback) {
            this.callback = callback;
        }
    }

}
