package com.jalvilia.util;

import app.measurement.TaskListener;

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

import java.util.HashMap;
import java.util.Objects;

/**
 * Adapts a delegate to TaskListener. Every accessor below casts delegate to zzhy, so each one
 * needs the zzhy constructor and throws ClassCastException for any other delegate.
 */
public class AppMeasurementWrapper implements TaskListener {
    public Object delegate;
    public static AppMeasurementWrapper instance;

    /**
     * The default instance wraps an empty HashMap rather than a zzhy. Its zzhy accessors therefore
     * throw.
     */
    public AppMeasurementWrapper() {
        this.delegate = new HashMap<>();
    }

    public AppMeasurementWrapper(zzhy delegate) {
        // Rejects null here so that a missing delegate fails at construction rather than at a
        // later cast.
        Objects.requireNonNull(delegate, "null reference");

        this.delegate = delegate;
    }

    public AppMeasurementWrapper(delegates.DelegateSource delegate){
        this.delegate = delegate;
    }

    /**
     * Creates the shared default instance lazily. The second check under the lock makes concurrent
     * first callers share one instance.
     */
    public static AppMeasurementWrapper getInstance() {
        if (instance == null) {
            synchronized (AppMeasurementWrapper.class) {
                if (instance == null) {
                    instance = new AppMeasurementWrapper();
                }
            }
        }
        return instance;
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
