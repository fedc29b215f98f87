/*
 * A Runnable whose action is chosen by kind. Kind 0 treats target as IL1Iii_2 and calls
 * IL1Iii_2.Ilil while holding the target's Ll丨1 lock, which finally releases even if the call
 * throws. Any other kind treats target as zzmq and passes its I11L, with the measurement service
 * component name, to zzls.丨lL.
 */
package app.apiclient;

import android.content.ComponentName;

import com.google.android.gms.common.api.internal.IL1Iii_2;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zzmq;

public final class ServiceDisconnectTask implements Runnable {
    public final Object target;
    public final int kind;
    public ServiceDisconnectTask(Object target,int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            {
                (((IL1Iii_2)target)).Ll丨1.lock();
                try { IL1Iii_2.Ilil((IL1Iii_2)target); }
                finally { (((IL1Iii_2)target)).Ll丨1.unlock(); }
                break;
            }
            default:
            {
                zzls.丨lL(((zzmq)target).I11L,new ComponentName(((zzmq)target).I11L.zza(),"com.google.android.gms.measurement.AppMeasurementService"));
                break;
            }
        }
    }
}
