/*
 * Runnable that fills an AtomicReference with a settings value read for the current app id, for a
 * caller waiting on that same reference.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzjq;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FetchAppInstanceIdTask implements Runnable {
    public final AtomicReference result;
    public final zzjq service;

    public FetchAppInstanceIdTask(zzjq service, AtomicReference atomicReference) {
        this.result = atomicReference;
        this.service = service;
    }

    @Override
    public final void run() {
        // Holding the reference's monitor is required for the notify below; the waiting thread
        // must also synchronize on this object.
        synchronized (this.result) {
            try {
                zzag settings = this.service.I1I();
                String appId = this.service.ILL().iIlLiL();
                // The null check runs only after ILL().iIlLiL() has been called. A null settings
                // throws here without setting result, so the waiter sees the old value.
                Objects.requireNonNull(settings);
                this.result.set(settings.丨lL(appId, zzbh.L11丨));
            } finally {
                // Wakes the thread waiting for the result, also on failure
                this.result.notify();
            }
        }
    }
}
