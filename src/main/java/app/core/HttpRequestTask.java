/*
 * Runs one of two background jobs, chosen by kind. Kind 0 hands a TrackedEvent to
 * EventDispatcher.executeEvent. Any other kind performs the HTTPS request described by a
 * RequestConfig and returns an HttpResult. That path opens the connection, sets the method,
 * headers and body, connects, and builds the result from the status code, disconnecting afterwards
 * if a connection was obtained.
 */
package app.core;

import http.HttpResult;
import http.HttpStreamUtils;
import http.HttpUtils;
import http.RequestConfig;

import io.privonor.protection.core.j;

import java.io.IOException;
import java.net.URLConnection;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequestTask implements Callable {
    public final Object input;
    public final int kind;

    public HttpRequestTask(final Object input, final int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                return EventDispatcher.executeEvent((TrackedEvent) this.input);

            default:
                // The cast sits outside the try, so an input of the wrong type throws
                // ClassCastException to the caller instead of becoming a -998 result.
                final RequestConfig config = (RequestConfig) this.input;
                HttpsURLConnection connection = null;

                HttpResult result;
                try {
                    final URLConnection urlConnection = HttpUtils.openConnection2(config);
                    if (!(urlConnection instanceof HttpsURLConnection)) {
                        // Thrown inside the try, so it is caught below and returned as a -998
                        // result rather than propagated.
                        throw new IllegalStateException("Only Https connection allowed or set allowHttp in the HttpRequest");
                    }
                    connection = (HttpsURLConnection) urlConnection;

                    // The method and headers must be set before connect(), because
                    // HttpURLConnection rejects request settings once connected.
                    connection.setRequestMethod(config.method);

                    HttpStreamUtils.applyHeaders(config, connection);
                    HttpStreamUtils.writeBody(config, connection);

                    connection.connect();
                    final int responseCode = connection.getResponseCode();
                    // Only 2xx counts as success. A 204 reads the response body, while a 301 or
                    // 404 reads the error stream and leaves the body null.
                    final boolean isSuccess = responseCode >= 200 && responseCode < 300;

                    result =
                            isSuccess
                                    ? new HttpResult(responseCode, HttpUtils.readResponse(connection), null)
                                    : new HttpResult(responseCode, null,
                                    new j("Http Error",
                                            HttpStreamUtils.readStream(connection.getErrorStream()), responseCode));
                } catch (Exception e) {
                    // -998 marks a request that failed before a usable response was received
                    result = new HttpResult(-998, null, new j("Exception", e));
                } finally {
                    // The connection is null when opening failed or returned a non-HTTPS
                    // connection, so there is nothing to disconnect.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }

                return result;
        }
    }
}
