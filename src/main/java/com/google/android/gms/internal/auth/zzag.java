/*
 * Sends one Account to the bound service and finishes asynchronously. doExecute hands over a zzaf
 * wrapping this request, and the result is set only when the service invokes that callback.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.RemoteException;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

final class zzag extends BaseImplementation.ApiMethodImpl {
    public final Account zza;

    public zzag(zzal accountApiImpl, Api api, GoogleApiClient googleApiClient, Account account) {
        super(api, googleApiClient);
        this.zza = account;
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final Result createFailedResult(Status status) {
        // Result the base class delivers when the call fails, built from the failure status alone.
        return new zzak(status);
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((com.google.android.gms.auth.account.zze) ((zzam) anyClient).getService()).I1(new zzaf(this), zza);
    }

    @Override
    @KeepForSdk
    public final void setResult(Object obj) {
        // Called by the zzaf callback with the service's reply; anything other than a Result
        // throws ClassCastException.
        super.setResult((Result) obj);
    }
}
