/*
 * Runs one remote call that hands a boolean to the bound service and reports success as soon as
 * that call returns. The base class invokes doExecute with the connected client, and
 * createFailedResult builds the result it delivers when the call cannot complete.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

final class zzac extends BaseImplementation.ApiMethodImpl {
    /**
     * Boolean captured at construction and passed unchanged to the service in doExecute.
     */
    public final boolean zza;

    public zzac(zzal accountApiImpl, Api api, GoogleApiClient googleApiClient, boolean enabled) {
        super(api, googleApiClient);
        this.zza = enabled;
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final Result createFailedResult(Status status) {
        return new zzaj(status);
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((com.google.android.gms.auth.account.zze) ((zzam) anyClient).getService()).丨lL(zza);
        // Reached only if the remote call did not throw; a RemoteException skips this line and
        // propagates out of doExecute.
        setResult(new zzaj(Status.RESULT_SUCCESS));
    }

    @Override
    @KeepForSdk
    public final void setResult(Object obj) {
        super.setResult((Result) obj);
    }
}
