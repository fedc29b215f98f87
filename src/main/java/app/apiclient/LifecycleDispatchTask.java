/*
 * Runnable whose type field picks the job and fixes how the three Object fields are cast, so
 * constructor arguments must match the chosen type. Type 0 replays lifecycle calls, in order, on a
 * LifecycleCallback up to the level held in the zzd's 丨lL. Any other type calls LlLiL丨L丨 on the
 * zzic's iI丨LLL1 and then hands a zzae and a zzo to one of two of its methods.
 */
package app.apiclient;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzd;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzo;

public final class LifecycleDispatchTask implements Runnable {
    public final int type;
    public final Object owner;
    public final Object callback;
    public final Object extra;

    public LifecycleDispatchTask(Object zzdVar, Object lifecycleCallback, Object str, int i) {
        this.type = i;
        this.owner = zzdVar;
        this.callback = lifecycleCallback;
        this.extra = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Bundle bundle;
        switch (this.type) {
            case 0:
                zzd zzdVar = (zzd) this.owner;
                // Each step fires once 丨lL reaches its level: with 丨lL = 3 the callback gets
                // onCreate, onStart and onResume; with 1 only onCreate; with 0 nothing.
                if (zzdVar.丨lL > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.callback;
                    bundle = zzdVar.I11L;
                    // The saved state passed to onCreate is the sub-bundle under the key held in
                    // extra, or null when the zzd has no bundle.
                    lifecycleCallback.onCreate(bundle != null ? bundle.getBundle((String) this.extra) : null);
                }
                if (((zzd) this.owner).丨lL >= 2) {
                    ((LifecycleCallback) this.callback).onStart();
                }
                if (((zzd) this.owner).丨lL >= 3) {
                    ((LifecycleCallback) this.callback).onResume();
                }
                if (((zzd) this.owner).丨lL >= 4) {
                    ((LifecycleCallback) this.callback).onStop();
                }
                if (((zzd) this.owner).丨lL >= 5) {
                    ((LifecycleCallback) this.callback).onDestroy();
                    return;
                }
                return;
            default:
                zzic zzicVar = (zzic) this.owner;
                zzicVar.iI丨LLL1.LlLiL丨L丨();
                // The target depends on whether iI1i丨I on the zzae's I11L returns null: null goes
                // to IL丨丨l, anything else to L丨1l.
                if (((zzae) this.callback).I11L.iI1i丨I() == null) {
                    zzicVar.iI丨LLL1.IL丨丨l((zzae) this.callback, (zzo) this.extra);
                    return;
                } else {
                    zzicVar.iI丨LLL1.L丨1l((zzae) this.callback, (zzo) this.extra);
                    return;
                }
        }
    }
}
