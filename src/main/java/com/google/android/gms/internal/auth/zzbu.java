/*
 * ProxyResult pairing a Status with a ProxyResponse: the response constructor sets Status.丨l丨,
 * while the Status constructor, which zzbi.createFailedResult uses, leaves the response null.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;

final class zzbu implements ProxyApi.ProxyResult {
    private final Status zza;
    private ProxyResponse zzb;

    public zzbu(ProxyResponse response) {
        // Store the provided response object
        this.zzb = response;

        this.zza = Status.丨l丨;
    }

    /**
     * getResponse returns null for results built this way.
     */
    public zzbu(Status status) {
        this.zza = status;
    }

    public final ProxyResponse getResponse() {
        return this.zzb;
    }

    @Override
    public final com.google.android.gms.common.api.Status getStatus() {
        return this.zza;
    }
}
