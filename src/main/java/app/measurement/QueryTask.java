/*
 * Calls LlLiL丨L丨 on the service's iI丨LLL1, passes its I1I to zznv.I1I and returns api.query with
 * packageName, eventName and origin. Any exception propagates to whoever invokes call().
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznv;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final String eventName;
    public final String packageName;
    public final String origin;
    public final zzic service;

    public QueryTask(zzic service, String packageName, String eventName, String origin) {
        this.packageName = packageName;
        this.eventName = eventName;
        this.origin = origin;
        this.service = service;
    }

    @Override
    public final Object call() throws Exception {
        this.service.iI丨LLL1.LlLiL丨L丨();
        NovelApiService api = this.service.iI丨LLL1.I1I;
        zznv.I1I(api);
        return api.query(packageName, eventName, origin);
    }
}
