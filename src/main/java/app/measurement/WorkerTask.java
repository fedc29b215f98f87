/*
 * BaseWorkerTask whose doWork, marked for a worker thread, calls IIi丨丨I on the given zzjq; the
 * listener goes to the superclass.
 */
package app.measurement;

import androidx.annotation.WorkerThread;

import com.google.android.gms.measurement.internal.zzjq;

public final class WorkerTask extends BaseWorkerTask {
    public final zzjq service;

    public WorkerTask(zzjq service, TaskListener listener) {
        super(listener);
        this.service = service;
    }

    @Override
    @WorkerThread
    public final void doWork() {
        service.IIi丨丨I();
    }
}
