/*
 * Runs LlLiL丨L丨 on the service's iI丨LLL1, checks its SessionStore with zznv.I1I, and returns that
 * store's query for the stored appId, origin and event name.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznv;

import java.util.concurrent.Callable;

/**
 * Callable is used as a raw type, so call returns the query result typed only as Object.
 */
public final class ServiceQueryCallable implements Callable {
    public final String appId;
    public final String origin;
    public final String eventName;
    public final zzic service;

    public ServiceQueryCallable(zzic zzic, String str, String str2, String str3) {
        this.appId = str;
        this.origin = str2;
        this.eventName = str3;
        this.service = zzic;
    }

    @Override
    public final Object call() throws Exception {
        this.service.iI丨LLL1.LlLiL丨L丨();
        SessionStore sessionStore = this.service.iI丨LLL1.I1I;
        zznv.I1I(sessionStore);
        return sessionStore.query(this.appId, this.origin, this.eventName);
    }
}
