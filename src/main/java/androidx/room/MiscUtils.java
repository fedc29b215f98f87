/*
 * Small static helpers: joining a label with a built-up string, emitting a TxtChapter for a
 * position to an Rx emitter, and taking a read-only snapshot of a map.
 */
package androidx.room;

import com.jalvilia.page.read.TxtChapter;

import io.reactivex.ObservableEmitter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MiscUtils {
    public static String concat(String str, StringBuilder sb) {
        // Used by the JSON parsers to join "Missing required properties:" with the collected field
        // names.
        return str + sb;
    }

    public static void emitChapter(int position, ObservableEmitter emitter) {
        emitter.onNext(new TxtChapter(position));
    }

    public static Map unmodifiableCopy(HashMap map) {
        // Copying the map first means later changes to the source map do not show through the
        // read-only view.
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
