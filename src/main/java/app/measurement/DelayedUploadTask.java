/*
 * Runs one of two actions, chosen by kind, when execute is called. Kind 0 calls LlIl丨 on the
 * target as a zzjq. Any other kind casts the target to zznq, calls LlLI1, logs the start of an
 * upload and calls iiIIi丨11 on its I1I.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zznq;

public final class DelayedUploadTask extends ResultCallback {
    public final int kind;
    public final Object target;

    public DelayedUploadTask(AppMeasurementWrapper appMeasurementWrapper, TaskListener listener, int i) {
        super(listener);
        this.kind = i;
        this.target = appMeasurementWrapper;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                ((zzjq) this.target).LlIl丨();
                return;
            default:
                ((zznq) this.target).LlLI1();
                ((zznq) this.target).zzj().Lil.IL1Iii("Starting upload from DelayedRunnable");
                ((zznq) this.target).I1I.iiIIi丨11();
                return;
        }
    }
}
