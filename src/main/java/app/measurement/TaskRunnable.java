/*
 * Runs one of several measurement tasks, chosen by the integer type given at construction, against
 * a target and payload whose runtime types depend on that type. Type 0 repeatedly calls a boolean
 * step up to a cap, type 1 fills an atomic reference and wakes a waiting thread, type 2 sends app
 * launch data over a remote connection, and any other value hands the payload to the dynamite
 * service. A wrong target or payload type fails with ClassCastException.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.measurement.internal.zzo;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object payload;
    public final Object target;

    /**
     * The target comes first in the arguments but is stored last.
     */
    public TaskRunnable(Object target, Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                zzic service = (zzic) target;
                zzo request = (zzo) payload;
                service.iI丨LLL1.LlLiL丨L丨();
                zznv measurement = service.iI丨LLL1;
                measurement.zzl().L丨1丨1丨I();
                measurement.I丨();
                // A null request throws NullPointerException with the message "null reference"
                // before its app id is checked.
                Objects.requireNonNull(request, "null reference");
                Preconditions.l丨Li1LL(request.I11li1);
                // All further work depends on this boolean; when it is false the task returns
                // having done nothing.
                if (measurement.IIi丨丨I().IL丨丨l(zzbh.Lll丨I11)) {
                    int deletedCount = 0;
                    if (measurement.IIi丨丨I().IL丨丨l(zzbh.l1Lll)) {
                        long currentTime = measurement.zzb().IL1Iii();
                        int maxDeletions = measurement.IIi丨丨I().ll丨L1ii(null, zzbh.ILL丨Ii);
                        measurement.IIi丨丨I();
                        long retentionMillis = zzag.丨丨丨1丨();
                        // For example, a current time of 10,000,000 and a retention of 3,600,000
                        // gives a cutoff of 6,400,000.
                        long deleteBeforeTime = currentTime - retentionMillis;
                        // Stops at the first false or after maxDeletions true results; with a cap
                        // of 3 and steady true results the call runs three times, and a cap of
                        // zero or less makes no call.
                        while (deletedCount < maxDeletions && measurement.L丨lLLL(null, deleteBeforeTime)) {
                            deletedCount++;
                        }
                    } else {
                        // This branch passes the request's app id and a time of zero instead of
                        // null and a cutoff.
                        String appId = request.I11li1;
                        measurement.IIi丨丨I();
                        int maxDeletions = zzbh.Ll丨1.IL1Iii(null).intValue();
                        while (deletedCount < maxDeletions && measurement.L丨lLLL(appId, 0L)) {
                            deletedCount++;
                        }
                    }
                    // A separate check decides whether LL1IL runs after either loop.
                    if (measurement.IIi丨丨I().IL丨丨l(zzbh.I1IILIIL)) {
                        measurement.LL1IL();
                    }
                }
                return;
            case 1:
                // Holding the reference's lock makes notify legal; calling it in finally wakes a
                // waiter even when computing the value throws.
                synchronized ((AtomicReference) payload) {
                    try {
                        zzjq owner = (zzjq) target;
                        ((AtomicReference) payload).set(owner.I1I().iIlLiL(owner.ILL().iIlLiL(), zzbh.LlIl丨));
                    } finally {
                        ((AtomicReference) payload).notify();
                    }
                    return;
                }
            case 2:
                zzls connection = (zzls) target;
                zzgb remote = connection.Ilil;
                // With no remote connection the launch data is dropped and only logged.
                if (remote == null) {
                    connection.zzj().iI丨LLL1.IL1Iii("Discarding data. Failed to send app launch");
                    return;
                }
                // A RemoteException thrown anywhere in this block is logged and ends the task; the
                // follow-up steps run in order only after the remote call returns.
                try {
                    Objects.requireNonNull((zzo) payload, "null reference");
                    remote.L丨lLLL((zzo) payload);
                    ((zzls) target).Ll丨1().I11L();
                    ((zzls) target).I11li1(remote, null, (zzo) payload);
                    ((zzls) target).llI();
                } catch (RemoteException e) {
                    ((zzls) target).zzj().iI丨LLL1.ILil("Failed to send app launch to the service", e);
                    return;
                }
                return;
            // Any other type treats the target as AppMeasurementDynamiteService and the payload as
            // zzdo.
            default:
                ((AppMeasurementDynamiteService) target).iI丨LLL1.iIlLiL().il丨l丨((zzdo) payload, ((AppMeasurementDynamiteService) target).iI丨LLL1.I丨L());
        }
    }
}
