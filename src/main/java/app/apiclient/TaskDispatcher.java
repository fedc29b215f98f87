/*
 * Runnable whose type field picks one of three unrelated jobs and how the two Object fields are
 * cast. Type 0 finishes sign-in for a zact from a zak response, type 1 builds a conditional user
 * property from a Bundle, and any other type installs a zzgb on a zzmq's zzls under the zzmq's
 * monitor.
 */
package app.apiclient;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzhy;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zzmq;
import com.google.android.gms.measurement.internal.zzon;
import com.google.android.gms.signin.internal.zak;

import java.util.Objects;

public final class TaskDispatcher implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public TaskDispatcher(Object taskDispatcher, Object str, int i) {
        this.type = i;
        this.first = taskDispatcher;
        this.second = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                zact zactVar = (zact) this.first;
                zak zakVar = (zak) this.second;
                Api.AbstractClientBuilder abstractClientBuilder = zact.IL丨丨l;
                ConnectionResult connectionResult2 = zakVar.丨lL;
                // Success needs two checks: the outer result in 丨lL, then the zav's own I11L. Only
                // when both pass does ILil get the zav's iI1i丨I value with 丨il; otherwise the
                // first failing result goes to I1I.
                if (connectionResult2.ILL丨Ii()) {
                    zav zavVar = zakVar.I11L;
                    Objects.requireNonNull(zavVar, "null reference");
                    ConnectionResult connectionResult3 = zavVar.I11L;
                    if (connectionResult3.ILL丨Ii()) {
                        zactVar.lIi丨I.ILil(zavVar.iI1i丨I(), zactVar.丨il);
                    } else {
                        String valueOf = String.valueOf(connectionResult3);
                        Exception exc = new Exception();
                        // An outer success with an inner failure is also logged through Log.wtf,
                        // with a fresh Exception supplying a stack trace.
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
                        zactVar.lIi丨I.I1I(connectionResult3);
                    }
                } else {
                    zactVar.lIi丨I.I1I(connectionResult2);
                }
                // Reached on every non-throwing path through case 0, so the Ll丨1 client is
                // disconnected whether sign-in worked or not.
                zactVar.Ll丨1.disconnect();
                break;
            case 1:
                zzjq zzjqVar = (zzjq) this.first;
                Bundle bundle = (Bundle) this.second;
                zzjqVar.L丨1丨1丨I();
                zzjqVar.ll丨L1ii();
                // The name and origin go through Preconditions.l丨Li1LL, and a missing value throws
                // NullPointerException before anything is built.
                Objects.requireNonNull(bundle, "null reference");
                String string = bundle.getString("name");
                String string2 = bundle.getString("origin");
                Preconditions.l丨Li1LL(string);
                Preconditions.l丨Li1LL(string2);
                Objects.requireNonNull(bundle.get("value"), "null reference");
                // When the zzhy's Ilil reports false, the property is dropped after a log line and
                // nothing is stored.
                if (!((zzhy) zzjqVar.IL1Iii).Ilil()) {
                    zzjqVar.zzj().Lil.IL1Iii("Conditional property not set since app measurement is disabled");
                    break;
                } else {
                    zzon zzonVar = new zzon(string, bundle.getLong("triggered_timestamp"), bundle.get("value"), string2);
                    zzbf triggeredEvent;
                    zzbf timedOutEvent;
                    zzbf expiredEvent;
                    try {
                        // Each of the three zzbf events comes from its own name and params keys
                        // with timestamp 0; an IllegalArgumentException from any of them drops the
                        // whole property without logging.
                        triggeredEvent = zzjqVar.iI丨LLL1().丨l丨(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), string2, 0L, true);
                        timedOutEvent = zzjqVar.iI丨LLL1().丨l丨(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), string2, 0L, true);
                        expiredEvent = zzjqVar.iI丨LLL1().丨l丨(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), string2, 0L, true);
                    } catch (IllegalArgumentException unused) {
                        break;
                    }
                    // The events are paired with their timings: timed-out with trigger_timeout,
                    // triggered right after it, expired with time_to_live.
                    zzae zzaeVar = new zzae(bundle.getString("app_id"), string2, zzonVar, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                    zzjqVar.Lil().iIlLiL(zzaeVar);
                    break;
                }
            default:
                zzmq zzmqVar = (zzmq) this.first;
                zzgb zzgbVar = (zzgb) this.second;
                // I11li1 is cleared first, inside the zzmq's monitor, whatever the zzls state
                // turns out to be.
                synchronized (zzmqVar) {
                    zzmqVar.I11li1 = false;
                    // When lI丨II reports true nothing is installed; otherwise the zzgb becomes the
                    // zzls's Ilil before llI and 丨丨 run.
                    if (!zzmqVar.I11L.lI丨II()) {
                        zzmqVar.I11L.zzj().Lil.IL1Iii("Connected to service");
                        zzls zzlsVar = zzmqVar.I11L;
                        zzlsVar.L丨1丨1丨I();
                        Objects.requireNonNull(zzgbVar, "null reference");
                        zzlsVar.Ilil = zzgbVar;
                        zzlsVar.llI();
                        zzlsVar.丨丨();
                        break;
                    }
                }
                break;
        }
    }
}
