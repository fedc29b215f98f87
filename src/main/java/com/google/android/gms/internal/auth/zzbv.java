/*
 * SpatulaHeaderResult holding a Status and a header string; zzbj.createFailedResult builds it from
 * a Status, and both constructors reject null with NullPointerException.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class zzbv implements ProxyApi.SpatulaHeaderResult {
    private final Status zza;
    private final String zzb;

    public zzbv(String header) {
        Objects.requireNonNull(header, "null reference");

        this.zzb = header;

        this.zza = Status.丨l丨;
    }

    public zzbv(Status status) {
        Objects.requireNonNull(status, "null reference");

        this.zza = status;

        // A Status-only result reports an empty header instead of null, so getSpatulaHeader never
        // returns null.
        this.zzb = "";
    }

    public final String getSpatulaHeader() {
        return this.zzb;
    }

    @Override
    public final com.google.android.gms.common.api.Status getStatus() {
        return this.zza;
    }
}
