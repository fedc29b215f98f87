/*
 * Worker-thread callback receiving a URL, an id, an error, bytes and a map of string lists.
 */
package app.measurement;

import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

@WorkerThread
public interface ResponseCallback2 {
    void onResponse(String url, int id, Throwable throwable, byte[] data, Map<String, List<String>> map);
}
