/*
 * Gives access to three stores held by a zznv instance, while the superclass is built from that
 * instance's Ll丨1 field. Each getter reads one field of app, passes it to the static zznv.I1I, and
 * then returns that same reference.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzhl;
import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.measurement.internal.zzoo;

public class AppMeasurementHelper extends AppMeasurementWrapper {
    public final zznv app;

    public AppMeasurementHelper(zznv app) {
        super(app.Ll丨1);
        this.app = app;
    }

    public SessionStore getSessionStore() {
        SessionStore sessionStore = this.app.I1I;
        zznv.I1I(sessionStore);
        return sessionStore;
    }

    public zzhl getEventStore2() {
        zzhl eventStore = this.app.IL1Iii;
        zznv.I1I(eventStore);
        return eventStore;
    }

    public zzoo getTimerStore() {
        zzoo timerStore = this.app.iI丨LLL1;
        zznv.I1I(timerStore);
        return timerStore;
    }
}
