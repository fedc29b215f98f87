/*
 * Helpers for sending a TrackedEvent over an HttpURLConnection and reading the reply. setHeaders
 * copies the event's headers into request properties, and sendBody writes the body as UTF-8,
 * gzip-compressed when the event asks for it. readStream turns a response stream into a string,
 * and closeQuietly closes streams for both, logging failures. setHeaders must run before sendBody,
 * because getOutputStream opens the connection and HttpURLConnection rejects request properties
 * after that.
 */
package app.core;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class NetworkUtils {

    public static void sendBody(TrackedEvent event, HttpURLConnection httpURLConnection) throws IOException {

        // TextUtils.isEmpty covers both null and "", so an empty body writes nothing and leaves
        // doOutput unset.
        if(!TextUtils.isEmpty(event.body)) {

            DataOutputStream dataOutputStream = null;

            try {

                httpURLConnection.setDoOutput(true);

                // Compression is chosen only when the header is stored under the lowercase key
                // with exactly the value "gzip".
                String s = event.headers.get("content-encoding");
                if ("gzip".equals(s)) {
                    dataOutputStream = new DataOutputStream(
                        new GZIPOutputStream(httpURLConnection.getOutputStream())
                    );
                } else {
                    dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                }

                dataOutputStream.write(event.body.getBytes(StandardCharsets.UTF_8));

                dataOutputStream.flush();

                // Closing the gzip stream writes its trailer. Nulling the reference afterwards
                // keeps finally from closing it again, while an exception thrown earlier still
                // leaves finally to close it.
                dataOutputStream.close();
                dataOutputStream = null;

            } finally {

                closeQuietly(dataOutputStream);
            }
        }
    }

    public static String readStream(InputStream inputStream) throws IOException {

        if(inputStream == null) {
            // A null stream gives an empty string rather than an error.
            return "";
        }

        BufferedReader bufferedReader = null;

        try {

            StringBuilder result = new StringBuilder();

            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String line;

            // readLine drops line terminators, so a reply "a\nb" is returned as "ab".
            while ((line = bufferedReader.readLine()) != null) {
                result.append(line);
            }

            return result.toString();

        } finally {

            closeQuietly(bufferedReader);

            closeQuietly(inputStream);
        }
    }

    public static void closeQuietly(@Nullable Closeable closeable) {

        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // Close failures are logged and swallowed, so cleanup in finally blocks never masks
            // the original exception.
            Log.e("PrivonorNetwork", "Unable to close the stream", e);
        }
    }

    public static void setHeaders(@NonNull TrackedEvent event, HttpURLConnection httpURLConnection) {

        for(Map.Entry<String, String> entry : event.headers.entrySet()) {
            httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

}
