/*
 * Handles one zzo request on the owner's iI丨LLL1: after LlLiL丨L丨, zzl().L丨1丨1丨I and I丨, it passes
 * the request to ILL丨Ii and then to I1L丨11L.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.measurement.internal.zzo;

public final class ClientRegistrationRunnable implements Runnable {
    public final zzo request;
    public final zzic owner;

    public ClientRegistrationRunnable(zzic zzic, zzo zzo) {
        this.request = zzo;
        this.owner = zzic;
    }

    @Override
    public final void run() {
        this.owner.iI丨LLL1.LlLiL丨L丨();
        zznv measurement = this.owner.iI丨LLL1;
        zzo clientRequest = this.request;
        measurement.zzl().L丨1丨1丨I();
        measurement.I丨();
        // The Preconditions call on the request's I11li1 comes before either method receives the
        // request.
        Preconditions.l丨Li1LL(clientRequest.I11li1);
        measurement.ILL丨Ii(clientRequest);
        measurement.I1L丨11L(clientRequest);
    }
}
