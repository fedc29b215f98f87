/*
 * Asks the connected zzgb binder for trigger URIs using metadata and params and stores the answer
 * in resultRef. It then notifies whoever waits on resultRef's monitor. The notify sits in finally,
 * so it runs whether the call succeeded, the binder was absent or a RemoteException was thrown. On
 * failure resultRef keeps whatever it held before.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zzo;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FetchTriggerUrisTask implements Runnable {
    public final AtomicReference resultRef;
    public final Bundle params;
    public final zzls service;
    public final zzo metadata;
    public FetchTriggerUrisTask(zzls service, AtomicReference resultRef, zzo metadata, Bundle params) {
        this.resultRef = resultRef;
        this.metadata = metadata;
        this.params = params;
        this.service = service;
    }

    @Override
    public final void run() {
        // Holding resultRef's lock is required for notify(); a waiter must synchronize on the same
        // object and only resumes after this block exits.
        synchronized (this.resultRef) {
            try {
                zzls appService = this.service;
                zzgb serviceBinder = appService.Ilil;
                if (serviceBinder == null) {
                    appService.zzj().iI丨LLL1.IL1Iii("Failed to get trigger URIs; not connected to service");
                } else {
                    Objects.requireNonNull(metadata, "null reference");
                    this.resultRef.set(serviceBinder.I11L(metadata, params));
                    // llI is reached only after the binder call returns and its result is stored.
                    this.service.llI();
                }
            } catch (RemoteException e) {
                this.service.zzj().iI丨LLL1.ILil("Failed to get trigger URIs; remote exception", e);
            } finally {
                this.resultRef.notify();
            }
        }
    }
}
