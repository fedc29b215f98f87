/*
 * Captures a throwable and its cause chain as JSON. The constructor walks getCause links and makes
 * one ExceptionEntry per throwable. Each entry splits its class name, records the message and
 * builds a StackTraceChain. toJson emits the entries under "values" in the order they were added,
 * outermost throwable first.
 */
package app.core;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExceptionChain implements JsonConvertible {
    public final ArrayDeque<ExceptionEntry> entries = new ArrayDeque<>();

    public ExceptionChain(@NonNull Throwable th) {
        // Holds the throwables already visited and stops the walk when a cause chain loops back,
        // so A caused by B caused by A yields two entries instead of an endless loop.
        HashSet<Throwable> hashSet = new HashSet<>();
        while (th != null && !hashSet.contains(th)) {
            this.entries.add(new ExceptionEntry(th));
            hashSet.add(th);
            th = th.getCause();
        }
    }

    @Override
    @NonNull
    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("values", JsonHelper.toJsonArray(this.entries));
    }

    public static final class ExceptionEntry implements JsonConvertible {

        public final String module, type, value;

        public final StackTraceChain stacktrace;


        public ExceptionEntry(@NonNull Throwable th) {
            // The class name is split on dots, so "java.io.IOException" gives module "java.io" and
            // type "IOException". A class in no package gives an empty module, and toJson leaves
            // module out when JsonHelper.isStringEmpty reports it empty.
            String[] split = th.getClass().getName().split("\\.");
            String str = split[split.length - 1];
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < split.length - 1; i++) {
                if (i > 0) {
                    sb.append('.');
                }
                sb.append(split[i]);
            }
            Pair<String, String> data = new Pair(sb.toString(), str);
            this.module = (String) data.first;
            this.type = (String) data.second;
            // May be null when the throwable has no message.
            this.value = th.getMessage();
            this.stacktrace = new StackTraceChain(th);
        }

        @Override
        @NonNull
        public final JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject()
                    .put("type", this.type)
                    .put("value", this.value)
                    .put("stacktrace", this.stacktrace.toJson());
            if (!JsonHelper.isStringEmpty(this.module)) {
                json.put("module", this.module);
            }
            return json;
        }
    }
}
