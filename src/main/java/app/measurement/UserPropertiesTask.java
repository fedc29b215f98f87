/*
 * Two modes, chosen by the constructor. Mode 0 fetches the zzls, runs its preparatory calls,
 * builds metadata with l1IIi1丨(false) and queues a GetUserPropertiesTask that fills the
 * AtomicReference. Mode 1 queries the binder directly and always delivers a Bundle to the zzdo
 * callback, which is empty on failure. Fields are typed Object so one slot holds different types
 * per mode: reference is an AtomicReference or a zzo, callback a String or a zzdo, and service a
 * zzjq or a zzls.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzhy;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.measurement.internal.zzos;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesTask implements Runnable {
    /**
     * Each constructor sets 0 or 1; every value other than 0 takes the default branch.
     */
    public final int mode;
    public final Object reference;
    public final String appId;
    public final String name;
    public final Object callback;
    public final boolean includeAll;
    public final Object service;

    /**
     * Mode 0: appId stays null, and callback holds a String that is passed on as callbackValue.
     */
    public UserPropertiesTask(zzjq source, AtomicReference reference, String name, String callback, boolean includeAll) {
        this.mode = 0;
        this.reference = reference;
        this.appId = null;
        this.name = name;
        this.callback = callback;
        this.includeAll = includeAll;
        this.service = source;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                zzls appService = ((zzhy) ((zzjq) service).IL1Iii).lI丨lii();
                AtomicReference atomicRef = (AtomicReference) reference;
                String propertyName = this.name;
                String callbackValue = (String) callback;
                boolean includeAll = this.includeAll;
                appService.L丨1丨1丨I();
                appService.ll丨L1ii();
                zzo metadata = appService.l1IIi1丨(false);
                appService.I11L(new GetUserPropertiesTask(appService, atomicRef, null, propertyName, callbackValue, metadata, includeAll));
                return;
            default:
                // The Bundle starts empty, so the finally block still has one to return when the
                // binder is missing or the call throws. On success, the binder's result goes
                // through zzos.llliI, and llI runs only after that.
                Bundle bundle = new Bundle();
                try {
                    zzgb serviceBinder = ((zzls) service).Ilil;
                    if (serviceBinder == null) {
                        ((zzls) service).zzj().iI丨LLL1.I1I("Failed to get user properties; not connected to service", appId, name);
                    } else {
                        Objects.requireNonNull((zzo) reference, "null reference");
                        bundle = zzos.llliI(serviceBinder.LI丨l(appId, name, this.includeAll, (zzo) reference));
                        ((zzls) service).llI();
                    }
                } catch (RemoteException e) {
                    ((zzls) service).zzj().iI丨LLL1.I1I("Failed to get user properties; remote exception", appId, e);
                } finally {
                    ((zzls) service).iI丨LLL1().returnBundle((zzdo) callback, bundle);
                }
        }
    }

    /**
     * Mode 1: reference holds the zzo metadata and callback holds the zzdo that receives the
     * Bundle.
     */
    public UserPropertiesTask(zzls service, String appId, String name, zzo reference, boolean includeAll, zzdo callback) {
        this.mode = 1;
        this.appId = appId;
        this.name = name;
        this.reference = reference;
        this.includeAll = includeAll;
        this.callback = callback;
        this.service = service;
    }
}
