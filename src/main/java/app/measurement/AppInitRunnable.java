/*
 * Runs one of two deferred tasks, chosen by kind, against the owner it was built with. Kind 0
 * treats owner as a zzic and passes data, a zzo, to its iI丨LLL1. Any other kind treats owner as a
 * zznv: it builds that zznv's upload components, marks it with lIi丨I, prunes old rows from the
 * trigger_uris table, seeds a stored value that is still 0, and finally calls L11丨丨丨1.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzfz;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhl;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzmw;
import com.google.android.gms.measurement.internal.zznq;
import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.measurement.internal.zzo;

import java.util.Objects;

public final class AppInitRunnable implements Runnable {
    /**
     * Only 0 selects the first branch; every other value takes the second, so owner must have the
     * matching runtime type or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object data;
    public final Object owner;

    public AppInitRunnable(Object owner, Object data, int kind) {
        this.kind = kind;
        this.data = data;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((zzic) this.owner).iI丨LLL1.LlLiL丨L丨();
                ((zzic) this.owner).iI丨LLL1.l丨liiI1((zzo) this.data);
                return;
            default:
                {
                    // Builds the upload components, then runs the startup maintenance.
                    zznv measurement = (zznv) this.owner;
                    measurement.zzl().L丨1丨1丨I();
                    measurement.ILL = new zzhf(measurement);
                    // Each component is constructed, has IL丨丨l called on it and only then is
                    // stored on the zznv, so a stored component has always had that call.
                    SessionStore sessionStore = new SessionStore(measurement);
                    sessionStore.IL丨丨l();
                    measurement.I1I = sessionStore;
                    zzag config = measurement.IIi丨丨I();
                    zzhl provider = measurement.IL1Iii;
                    // If IL1Iii is unset, this throws NullPointerException with "null reference"
                    // and stops initialization before any later component is built.
                    Objects.requireNonNull(provider, "null reference");
                    config.Ilil = provider;
                    zzmw zzmwComponent = new zzmw(measurement);
                    zzmwComponent.IL丨丨l();
                    measurement.L丨1丨1丨I = zzmwComponent;
                    MeasurementConfig measurementConfig = new MeasurementConfig(measurement);
                    measurementConfig.IL丨丨l();
                    measurement.l丨Li1LL = measurementConfig;
                    TriggerUriHelper triggerUriHelper = new TriggerUriHelper(measurement);
                    triggerUriHelper.IL丨丨l();
                    measurement.I丨iL = triggerUriHelper;
                    zznq zznqComponent = new zznq(measurement);
                    zznqComponent.IL丨丨l();
                    measurement.Ilil = zznqComponent;
                    measurement.I丨L = new UploadController(measurement);
                    // A mismatch between lI丨lii and iIi1 is only logged through zzj;
                    // initialization carries on and lIi丨I is still set.
                    if (measurement.lI丨lii != measurement.iIi1) {
                        measurement.zzj().iI丨LLL1.I1I("Not all upload components initialized", measurement.lI丨lii, measurement.iIi1);
                    }
                    measurement.lIi丨I = true;
                    // The owner is cast again here, so uploader is the same object as measurement.
                    zznv uploader = (zznv) this.owner;
                    uploader.zzl().L丨1丨1丨I();
                    SessionStore startupStore = uploader.I1I;
                    // zznv.I1I is called on each component fetched from the zznv before it is
                    // used, the same pattern as the other tasks in these files.
                    zznv.I1I(startupStore);
                    startupStore.performStartup();
                    SessionStore cleanupStore = uploader.I1I;
                    zznv.I1I(cleanupStore);
                    cleanupStore.L丨1丨1丨I();
                    cleanupStore.checkInitialized();
                    // Pruning happens only when the database is available, and a configured L1iI1
                    // of 0 turns it off.
                    if (cleanupStore.isDatabaseAvailable()) {
                        zzfz<Long> maxTriggerUriAge = zzbh.L1iI1;
                        if (maxTriggerUriAge.IL1Iii(null).longValue() != 0L) {
                            // Drop trigger URIs older than the configured age.
                            int rowsDeleted = cleanupStore.getDatabase()
                                    .delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
                                    new String[]{String.valueOf(cleanupStore.zzb().IL1Iii()), String.valueOf(maxTriggerUriAge.IL1Iii(null))});
                            if (rowsDeleted > 0) {
                                cleanupStore.zzj().Lil.ILil("Deleted stale trigger uris. rowsDeleted", rowsDeleted);
                            }
                        }
                    }
                    // Only a stored 0 is replaced with zzb().IL1Iii(), so an existing nonzero
                    // value is never overwritten.
                    if (uploader.L丨1丨1丨I.L丨1丨1丨I.IL1Iii() == 0L) {
                        uploader.L丨1丨1丨I.L丨1丨1丨I.ILil(uploader.zzb().IL1Iii());
                    }
                    uploader.L11丨丨丨1();
                    return;
                }
        }
    }
}
