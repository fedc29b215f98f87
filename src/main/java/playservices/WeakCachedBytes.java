/*
 * Lazily computes bytes through the subclass's computeBytes and holds them only weakly, so they
 * are recomputed after garbage collection clears them.
 */
package playservices;

import java.lang.ref.WeakReference;

/** Cache a byte[] in a WeakReference */
public abstract class WeakCachedBytes extends ConfigHolder {

    /**
     * Shared reference that always yields null, so the first getBytes call computes.
     */
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);

    public WeakReference<byte[]> cachedBytes = EMPTY_REF;

    public WeakCachedBytes(byte[] bytes) {
        super(bytes);
    }

    @Override
    public final byte[] getBytes() {
        synchronized (this) {
            byte[] bytes = cachedBytes.get();

            if (bytes == null) { // allows exceptions to flow through.
                bytes = computeBytes();
                // If computeBytes returns null, every later call recomputes.
                cachedBytes = new WeakReference<>(bytes);
            }
            return bytes;
        }
    }

    public abstract byte[] computeBytes();
}
