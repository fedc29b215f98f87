/*
 * Callable that calls LlLiL丨L丨 on the owner's iI丨LLL1 member first, then passes the request's
 * I11li1 value to I丨L on that same member and returns the result wrapped in a new zzaj.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.Callable;

public final class AppInstanceCallable implements Callable {
    public final zzo request;
    public final zzic owner;

    public AppInstanceCallable(zzic owner, zzo request) {
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        this.owner.iI丨LLL1.LlLiL丨L丨();
        return new zzaj(this.owner.iI丨LLL1.I丨L(this.request.I11li1));
    }
}
