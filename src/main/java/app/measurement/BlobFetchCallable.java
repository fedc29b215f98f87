/*
 * Prepares the trigger URI helper held by the owner's iI丨LLL1. It runs LlLiL丨L丨, passes the helper
 * to zznv.I1I, calls the helper's L丨1丨1丨I, and then calls I11li1 on its IL1Iii.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzhy;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznv;

import java.util.concurrent.Callable;

public final class BlobFetchCallable implements Callable<byte[]> {
    public final zzic owner;

    public BlobFetchCallable(zzic zzic, zzbf zzbf, String str) {
        this.owner = zzic;
    }

    @Override
    public final byte[] call() throws Exception {
        this.owner.iI丨LLL1.LlLiL丨L丨();
        TriggerUriHelper triggerUriHelper = this.owner.iI丨LLL1.I丨iL;
        zznv.I1I(triggerUriHelper);
        triggerUriHelper.L丨1丨1丨I();
        ((zzhy) triggerUriHelper.IL1Iii).I11li1();
        throw null;
    }
}
