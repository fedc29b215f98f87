/*
 * Wraps a store lookup keyed by app id, origin and name as a Callable whose result is whatever the
 * store's query returns.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznv;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final String appId;
    public final String origin;
    public final String name;
    public final zzic service;

    public QueryCallable(zzic service, String appId, String origin, String name) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.service = service;
    }

    @Override
    public final Object call() throws Exception {
        // Runs on the service's field before the store is read from that same object.
        this.service.iI丨LLL1.LlLiL丨L丨();
        MeasurementStore store = this.service.iI丨LLL1.I1I;
        zznv.I1I(store);
        // Uses the three values captured at construction, so one instance always repeats the same
        // lookup.
        return store.query(this.appId, this.origin, this.name);
    }
}
