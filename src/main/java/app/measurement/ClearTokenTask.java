/*
 * Runnable that, when run, sets the ILL field of the given zzlj to null and does nothing else.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzlj;

public final class ClearTokenTask implements Runnable {
    public final zzlj service;

    public ClearTokenTask(zzlj service) {
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.ILL = null;
    }
}
