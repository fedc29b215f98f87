/*
 * BaseWorkerTask whose execute only logs, through the service's zzj().丨il, that tasks have been
 * queued a long time; the listener goes to the base class.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzls;

public final class QueuedTooLongTask extends BaseWorkerTask {
    public final zzls service;

    public QueuedTooLongTask(zzls service, TaskListener listener) {
        super(listener);
        this.service = service;
    }

    @Override
    public final void execute() {
        this.service.zzj().丨il.IL1Iii("Tasks have been queued for a long time");
    }
}
