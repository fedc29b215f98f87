/*
 * Carries a callback, app id, origin and flag from AppMeasurementDynamiteService into deferred
 * work. When run, it gets a zzls client from the owner, calls its L丨1丨1丨I() and ll丨L1ii() in that
 * order, and builds zzo metadata with l1IIi1丨(false). It then wraps the captured values and that
 * metadata in a new ServiceRequestTask and hands the task to the client's I11L.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zzo;

public final class ServiceTaskRunnable implements Runnable {

    public final zzdo callback;

    public final String appId;

    public final String origin;

    public final boolean includeDisabled;

    public final AppMeasurementDynamiteService owner;

    public ServiceTaskRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, zzdo zzdo, String str, String str2, boolean z) {
        callback = zzdo;
        appId = str;
        origin = str2;
        includeDisabled = z;
        owner = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        zzls client = owner.iI丨LLL1.lI丨lii();
        client.L丨1丨1丨I();
        client.ll丨L1ii();
        zzo metadata = client.l1IIi1丨(false);
        client.I11L(new ServiceRequestTask(client, appId, origin, metadata, includeDisabled, callback));
    }
}
