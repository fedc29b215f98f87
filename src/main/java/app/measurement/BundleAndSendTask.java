/*
 * Fetches the zzls from the service's iI丨LLL1, runs its two preparatory calls and checks
 * availability with GoogleApiAvailabilityLight against the code 12451000. Any nonzero result logs
 * a message and answers the callback with an empty byte array. Otherwise it queues a
 * BundleEventTask carrying the event, app ID and callback, so the callback is answered on both
 * paths.
 */
package app.measurement;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzls;


import java.util.Objects;

public final class BundleAndSendTask implements Runnable {
    public final String appId;
    public final zzdo callback;
    public final zzbf event;
    public final AppMeasurementDynamiteService service;
    public BundleAndSendTask(AppMeasurementDynamiteService service, zzdo callback, zzbf event, String appId) {
        this.callback = callback;
        this.event = event;
        this.appId = appId;
        this.service = service;
    }

    @Override
    public final void run() {
        zzls appService = this.service.iI丨LLL1.lI丨lii();
        zzdo callback = this.callback;
        zzbf event = this.event;
        String appId = this.appId;
        // ResetTimerTask and UserPropertiesTask make the same two calls before queuing work with
        // I11L; keep them ahead of that call.
        appService.L丨1丨1丨I();
        appService.ll丨L1ii();
        AppMeasurementWrapper wrapper = appService.iI丨LLL1();
        Objects.requireNonNull(wrapper);
        if (GoogleApiAvailabilityLight.ILil.I丨L(wrapper.zza(), 12451000) != 0) {
            appService.zzj().丨il.IL1Iii("Not bundling data. Service unavailable or out of date");
            appService.iI丨LLL1().returnBytes(callback, new byte[0]);
            return;
        }
        // The bundling itself is deferred to BundleEventTask through I11L.
        appService.I11L(new BundleEventTask(appService, event, appId, callback));
    }
}
