package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Base for calls whose result is a zzbv; subclasses implement zza against the bound service.
 */
abstract class zzbj extends BaseImplementation.ApiMethodImpl {
    public zzbj(GoogleApiClient client) {
        super(AuthProxy.API, client);
    }

    public abstract void zza(Context context, zzbh service) throws RemoteException;

    @Override
    public final Result createFailedResult(Status status) {
        // A failed call yields a zzbv with an empty header string, never null.
        return new zzbv(status);
    }

    /**
     * Throws ClassCastException if the client is not a zzbe or its service is not a zzbh.
     */
    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        // Cast the input AnyClient to the specific client type
        zzbe iface = (zzbe) client;

        // Retrieve the Context and the service
        Context context = iface.getContext();

        // The bound service is cast to the zzbh interface.
        zzbh service = (zzbh) iface.getService();

        // Execute the core logic
        this.zza(context, service);
    }

    @Override
    @KeepForSdk
    public final void setResult(Object obj) {
        // Any result delivered here must be a Result, or the cast throws.
        Result r = (Result) obj;

        super.setResult(r);
    }
}
