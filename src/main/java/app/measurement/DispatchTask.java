/*
 * Runnable that picks one of three actions by kind. Kind 0 fills an AtomicReference under its
 * monitor and wakes a waiting thread. Kind 1 sends a zzo to the zzls service's zzgb interface. Any
 * other kind appends a Runnable to the zznv engine's LlLI1 list and calls iiIIi丨11.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object source;

    /**
     * The source is stored as given, and run casts it to zzjq for kind 0 or zzls for kind 1, so an
     * object of the wrong type fails with ClassCastException when the task runs.
     */
    public DispatchTask(MeasurementComponent source, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /**
     * The zznv goes into target and the Runnable into source, which is the layout the default
     * branch reads; no case matches kind 2, so it reaches that branch.
     */
    public DispatchTask(zznv source, Runnable target) {
        this.kind = 2;
        this.target = source;
        this.source = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // set and notify both run while holding the reference's monitor, as Object.notify
                // requires; the finally sends the notify even when computing the value throws, so
                // a waiting thread is woken either way.
                synchronized (this.target) {
                    try {
                        ((AtomicReference) this.target).set(((zzjq) this.source).I1I().ll丨L1ii(((zzjq) this.source).ILL().iIlLiL(), zzbh.IIi丨丨I));
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            case 1:
                zzls service = (zzls) this.source;
                zzgb serviceInterface = service.Ilil;
                // With no connected interface the reset is logged and abandoned before llI, so llI
                // runs only when an interface exists.
                if (serviceInterface == null) {
                    service.zzj().iI丨LLL1.IL1Iii("Failed to reset data on the service: not connected to service");
                    return;
                }
                // A RemoteException from the reset is logged and llI still runs afterwards.
                try {
                    Objects.requireNonNull((zzo) this.target, "null reference");
                    serviceInterface.L11丨丨丨1((zzo) this.target);
                } catch (RemoteException e) {
                    ((zzls) this.source).zzj().iI丨LLL1.ILil("Failed to reset data on the service: remote exception", e);
                }
                ((zzls) this.source).llI();
                return;
            default:
                zznv engine = (zznv) this.target;
                engine.LlLiL丨L丨();
                Runnable runnable = (Runnable) this.source;
                engine.zzl().L丨1丨1丨I();
                // The list is created on first use, so LlLI1 can be null until the first runnable
                // is queued.
                if (engine.LlLI1 == null) {
                    engine.LlLI1 = new ArrayList<>();
                }
                engine.LlLI1.add(runnable);
                engine.iiIIi丨11();
        }
    }
}
