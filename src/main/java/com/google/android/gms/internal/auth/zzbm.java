/*
 * Callback for a proxy request: it wraps the response's code in a Status and hands that Status,
 * the response and the TaskCompletionSource kept from construction to TaskUtil.IL1Iii.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzbm extends zzbd {
    public final TaskCompletionSource zza;

    public zzbm(zzbo client, TaskCompletionSource taskSource) {

        this.zza = taskSource;
    }

    @Override
    public final void zzb(ProxyResponse response) throws RemoteException {
        Status status;
        // The response's own code field, not a fixed value, decides the Status.
        int statusCode = response.I11li1;
        status = new Status(statusCode);

        TaskUtil.IL1Iii(status, response, zza);
    }
}
