package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzaz;
import com.google.android.gms.measurement.internal.zzgh;
import com.google.android.gms.measurement.internal.zzgo;
import com.google.android.gms.measurement.internal.zzhv;
import com.google.android.gms.measurement.internal.zzhy;
import com.google.android.gms.measurement.internal.zzos;

import java.util.Objects;

/**
 * Adapts a delegate to TaskListener. Every accessor below casts delegate to zzhy, so each one
 * needs the zzhy constructor and throws ClassCastException for any other delegate.
 * (Play services measurement's wrapper; the decompiled com.jalvilia.util.AppMeasurementWrapper held it
 * together with the app's shared map, now com.jalvilia.util.SharedDataMap.)
 */
public class AppMeasurementWrapper implements TaskListener {
    public Object delegate;

    public AppMeasurementWrapper(zzhy delegate) {
        // Rejects null here so that a missing delegate fails at construction rather than at a
        // later cast.
        Objects.requireNonNull(delegate, "null reference");

        this.delegate = delegate;
    }

    public AppMeasurementWrapper(delegates.DelegateSource delegate){
        this.delegate = delegate;
    }

    public zzag getEventStore(){
        return ((zzhy)delegate).iI丨LLL1;
    }

    public zzgh getMeasurementHelper(){
        return ((zzhy)delegate).lIi丨I;
    }

    public zzaz getSessionTimer(){
        return ((zzhy)delegate).Ll丨1();
    }

    public void flushQueue(){
        ((zzhy)delegate).zzl().I丨iL();
    }

    public void resetQueue(){
        ((zzhy)delegate).zzl().L丨1丨1丨I();
    }

    public zzos getPermissions(){
        return ((zzhy)delegate).iIlLiL();
    }

    public measurement.ClockSource getClockSource() {
        return ((zzhy)delegate).Lil();
    }

    @Override
    public Context zza() {
        return ((zzhy)delegate).zza();
    }

    @Override
    public Clock zzb() {
        return ((zzhy)delegate).zzb();
    }

    @Override
    public zzab zzd() {
        return ((zzhy)delegate).zzd();
    }

    @Override
    public zzgo zzj() {
        return ((zzhy)delegate).zzj();
    }

    @Override
    public zzhv zzl() {
        return ((zzhy)delegate).zzl();
    }
}
