/*
 * Defers a keyed lookup to the thread that invokes call(): it calls service.iI丨LLL1.LlLiL丨L丨(),
 * takes that object's I1I store, passes the store to zznv.I1I, then returns store.lookup(key),
 * letting any exception reach the caller.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznv;

import java.util.concurrent.Callable;

public final class LookupCallable implements Callable {
    public final String key;
    public final zzic service;

    public LookupCallable(zzic service, String key) {
        this.key = key;
        this.service = service;
    }

    @Override
    public final Object call() throws Exception {
        service.iI丨LLL1.LlLiL丨L丨();
        LocalStore store = service.iI丨LLL1.I1I;
        zznv.I1I(store);
        return store.lookup(key);
    }
}
