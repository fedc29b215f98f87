package app.util.ref;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

/**
 * A null queue is allowed; the reference is then never enqueued.
 */
public final class WeakKey<T> extends WeakReference<T> {
    public WeakKey(T obj, @Nullable ReferenceQueue<T> queue) {
        super(obj, queue);
        // result unused; fails fast on a null referent
        obj.hashCode();
    }
}
