/*
 * Sends one string to the bound service and finishes asynchronously. doExecute passes a zzad
 * wrapping this request along with the string, and that callback later calls setResult with the
 * service's reply.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

final class zzae extends BaseImplementation.ApiMethodImpl {
    /**
     * String captured at construction and forwarded as-is in doExecute.
     */
    public final String zza;

    public zzae(zzal accountApiImpl, Api api, GoogleApiClient googleApiClient, String account) {
        super(api, googleApiClient);
        this.zza = account;
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final Result createFailedResult(Status status) {
        // The failure result carries the given status and no account.
        return new zzai(status, null);
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((com.google.android.gms.auth.account.zze) ((zzam) anyClient).getService()).iiIIi丨11(new zzad(this), zza);
    }

    @Override
    @KeepForSdk
    public final void setResult(Object obj) {
        // Unchecked cast: an argument that is not a Result throws ClassCastException.
        super.setResult((Result) obj);
    }
}
