/*
 * Sends defaultParams with appMetadata to the connected binder's 丨丨LLlI1. A missing binder or a
 * RemoteException is logged and nothing is sent. Unlike the other senders, this does not call llI
 * on success.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zzo;

import java.util.Objects;

public final class SendDefaultParamsTask implements Runnable {
    public final Bundle defaultParams;
    public final zzo appMetadata;
    public final zzls service;

    public SendDefaultParamsTask(zzls service, zzo appMetadata, Bundle defaultParams) {
        this.appMetadata = appMetadata;
        this.defaultParams = defaultParams;
        this.service = service;

    }

    @Override
    public final void run() {
        zzls appService = this.service;
        zzgb serviceBinder = appService.Ilil;
        if (serviceBinder == null) {
            appService.zzj().iI丨LLL1.IL1Iii("Failed to send default event parameters to service");
            return;
        }
        try {
            // A null appMetadata throws NullPointerException, which the RemoteException handler
            // does not catch, so it leaves run().
            Objects.requireNonNull(appMetadata, "null reference");
            serviceBinder.丨丨LLlI1(defaultParams, appMetadata);
        } catch (RemoteException e) {
            service.zzj().iI丨LLL1.ILil("Failed to send default event parameters to service", e);
        }
    }
}
