/*
 * Builds a zzbf event from the stored name, category and bundle, passing the origin string "auto"
 * and the value of zzb().IL1Iii(). It then hands the event, together with the event name, to the
 * bridge's delegate through LlLI1. The delegate is cast to zznv each time it is read.
 */
package app.measurement;

import android.os.Bundle;

import app.auth.support.MeasurementBridge;

import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zznv;

import java.util.Objects;

public final class EventDispatchRunnable implements Runnable {
    public final String eventName;
    public final String category;
    public final Bundle params;
    public final MeasurementBridge owner;

    public EventDispatchRunnable(MeasurementBridge bridge, String str, String str2, Bundle bundle) {
        this.eventName = str;
        this.category = str2;
        this.params = bundle;
        this.owner = bridge;
    }

    @Override
    public final void run() {
        zzbf event = ((zznv) this.owner.delegate).iI().丨l丨(this.eventName, this.category, this.params, "auto", ((zznv) this.owner.delegate).zzb().IL1Iii(), false);
        zznv measurement = (zznv) this.owner.delegate;
        // A null event fails here with "null reference", before LlLI1 is reached.
        Objects.requireNonNull(event, "null reference");
        measurement.LlLI1(event, this.eventName);
    }
}
