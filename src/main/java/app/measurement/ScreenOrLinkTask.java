/*
 * Runnable that does one of three jobs chosen by kind. Kind 0 fills an AtomicReference under its
 * monitor and wakes a waiting thread. Kind 1 sends the current zzlk screen to the zzls service's
 * zzgb interface. Any other kind builds a JavaScript call that hands a link string to a
 * PrivonorActivity's l丨Li1LL. The single constructor stores source and target untyped, so their
 * runtime types must match the kind or run throws ClassCastException.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzls;

import io.privonor.sdk.PrivonorActivity;

import app.billing2.BillingUtils;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;

public final class ScreenOrLinkTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object source;

    public ScreenOrLinkTask(Object source, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The value is set and notify is called inside the monitor; the finally wakes a
                // waiting thread even when computing the value throws.
                synchronized (this.target) {
                    try {
                        ((AtomicReference) this.target).set(((zzjq) this.source).I1I().丨il(((zzjq) this.source).ILL().iIlLiL(), zzbh.l丨liiI1));
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            case 1:
                zzls service = (zzls) this.source;
                zzgb serviceInterface = service.Ilil;
                if (serviceInterface == null) {
                    service.zzj().iI丨LLL1.IL1Iii("Failed to send current screen to service");
                    return;
                }
                // llI runs only after a successful send; a RemoteException is logged and skips it.
                try {
                    zzlk screen = (zzlk) this.target;
                    // A null screen still makes the call, with 0, two nulls and the package name,
                    // instead of skipping it.
                    if (screen == null) {
                        serviceInterface.IL丨丨l(0L, null, null, ((zzls) this.source).zza().getPackageName());
                    } else {
                        serviceInterface.IL丨丨l(screen.I1I, screen.IL1Iii, screen.ILil, ((zzls) this.source).zza().getPackageName());
                    }
                    ((zzls) this.source).llI();
                } catch (RemoteException e) {
                    ((zzls) this.source).zzj().iI丨LLL1.ILil("Failed to send current screen to the service", e);
                }
                return;
            default:
                // The link goes in as a quoted, escaped string literal, so no character of it can end
                // the string.
                StringBuilder stringBuilder = BillingUtils.createStringBuilder("document.onTrackingLinkLoaded && document.onTrackingLinkLoaded(");
                stringBuilder.append(JSONObject.quote((String) this.target));
                // For a target of abc the script is document.onTrackingLinkLoaded &&
                // document.onTrackingLinkLoaded("abc"); and the && makes it do nothing when the
                // page defines no such function.
                stringBuilder.append(");");
                ((PrivonorActivity) this.source).l丨Li1LL(stringBuilder.toString());
        }
    }
}
