/*
 * Executor that runs nothing itself: each submitted Runnable is passed to service.zzl().I11li1,
 * which decides the thread it runs on.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzjq;

import java.util.concurrent.Executor;

public final class ServiceExecutor implements Executor {
    public final zzjq service;

    public ServiceExecutor(zzjq service) {
        this.service = service;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.service.zzl().I11li1(runnable);
    }
}
