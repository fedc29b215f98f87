/*
 * A Runnable whose work is chosen by kind: 0 replays lifecycle callbacks, and any other value
 * fetches an app instance id. For kind 0 the owner is a zzb whose 丨lL counter gives how far its
 * lifecycle has gone, the callback is a LifecycleCallback brought up to that point, and key names
 * the saved-state bundle entry. For other kinds the owner is a zzls, the callback is a zzo passed
 * to the zzgb service, and key is a zzdo that receives the result, or null, through the finally
 * block on every exit from the try.
 */
package app.apiclient;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zzo;

import java.util.Objects;

public final class LifecycleTask implements Runnable {
    public final Object owner;
    public final Object callback;
    public final Object key;
    public final int kind;
    public LifecycleTask(Object owner,Object callBack,Object key,int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callBack;
        this.key = key;
    }
    @Override
    public final void run() {
        String str = null;
        Bundle bundle = null;
        switch (this.kind) {
            case 0: {
                // Callbacks are replayed in order up to the counter. Example: 丨lL = 3 gives
                // onCreate, onStart and onResume but not onStop or onDestroy, and 丨lL = 1 gives
                // only onCreate.
                if (((zzb) this.owner).丨lL > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.callback;
                    // With no saved bundle in I11L, onCreate receives null.
                    if (((zzb) this.owner).I11L != null) {
                        bundle = ((zzb) this.owner).I11L.getBundle((String) this.key);
                    }
                    lifecycleCallback.onCreate(bundle);
                }
                if (((zzb) this.owner).丨lL >= 2) {
                    ((LifecycleCallback) this.callback).onStart();
                }
                if (((zzb) this.owner).丨lL >= 3) {
                    ((LifecycleCallback) this.callback).onResume();
                }
                if (((zzb) this.owner).丨lL >= 4) {
                    ((LifecycleCallback) this.callback).onStop();
                }
                if (((zzb) this.owner).丨lL < 5) {
                } else {
                    ((LifecycleCallback) this.callback).onDestroy();
                }
                return;
            }
            default: {
                zzgb zzgb;
                try {
                    // When this check fails, the stored id is cleared in both places, and the
                    // finally block still reports null to key.
                    if (!((zzls) this.owner).l丨Li1LL().丨l丨().iIlLiL()) {
                        ((zzls) this.owner).zzj().Ll丨1.IL1Iii("Analytics storage consent denied; will not get app instance id");
                        ((zzls) this.owner).lIi丨I().I丨iL.set(null);
                        ((zzls) this.owner).l丨Li1LL().L丨1丨1丨I.ILil(null);
                        return;
                    }

                    zzgb = ((zzls) this.owner).Ilil;
                    // Without a zzgb service no id can be fetched, so str stays null for the
                    // finally block.
                    if (zzgb == null) {
                        ((zzls) this.owner).zzj().iI丨LLL1.IL1Iii("Failed to get app instance id");
                        return;
                    }

                    Objects.requireNonNull(((zzo) this.callback), "null reference");
                    str = zzgb.L丨1l(((zzo) this.callback));
                    // Only a non-null id is stored, but llI runs either way once the call returns.
                    if (str != null) {
                        ((zzls) this.owner).lIi丨I().I丨iL.set(str);
                        ((zzls) this.owner).l丨Li1LL().L丨1丨1丨I.ILil(str);
                    }

                    ((zzls) this.owner).llI();
                } catch (RemoteException remoteException) {
                    ((zzls) this.owner).zzj().iI丨LLL1.ILil("Failed to get app instance id", remoteException);
                    // If L丨1l throws, str was never assigned, so the finally block passes null.
                    return;
                } finally {
                    ((zzls) this.owner).iI丨LLL1().I丨Ii(((zzdo) this.key), str);
                }
            }
        }
    }
}
