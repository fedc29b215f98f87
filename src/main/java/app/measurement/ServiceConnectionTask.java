/*
 * Runnable whose run takes one of two paths, chosen by kind. Kind 0 treats target as an
 * AppMeasurementDynamiteService and payload as a zzdo, gets a zzls from it and queues a
 * LifecycleTask. Any other kind treats target as a zzmq and payload as a zzgb, and under the
 * zzmq's lock stores that remote on its zzls client.
 */
package app.measurement;

import android.os.IInterface;

import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zzmq;
import com.google.android.gms.measurement.internal.zzo;

import app.apiclient.LifecycleTask;

import java.util.Objects;

public final class ServiceConnectionTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * The arguments are stored in a different order from their names: obj becomes target and
     * iInterface becomes payload.
     */
    public ServiceConnectionTask(Object obj, IInterface iInterface, int i) {
        this.kind = i;
        this.payload = iInterface;
        this.target = obj;
    }

    @Override
    public final void run() {
        zzls client;
        switch (this.kind) {
            case 0:
                client = ((AppMeasurementDynamiteService) this.target).iI丨LLL1.lI丨lii();
                zzdo callback = (zzdo) this.payload;
                client.L丨1丨1丨I();
                client.ll丨L1ii();
                // The zzo built here goes into a LifecycleTask created with kind 1, together with
                // the zzdo.
                zzo parcel = client.l1IIi1丨(false);
                client.I11L(new LifecycleTask(client, parcel, callback, 1));
                return;
            default:
                synchronized (this.target) {
                    ((zzmq) this.target).I11li1 = false;
                    // When lI丨II returns true, the payload is ignored and nothing is logged.
                    if (!((zzmq) this.target).I11L.lI丨II()) {
                        ((zzmq) this.target).I11L.zzj().IL丨丨l.IL1Iii("Connected to remote service");
                        client = ((zzmq) this.target).I11L;
                        zzgb remote = (zzgb) this.payload;
                        client.L丨1丨1丨I();
                        // A null payload throws here, inside the lock, before Ilil is changed.
                        Objects.requireNonNull(remote, "null reference");
                        client.Ilil = remote;
                        client.llI();
                        client.丨丨();
                    }
                }
                return;
        }
    }
}
