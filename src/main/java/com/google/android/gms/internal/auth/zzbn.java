package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzbn extends zzbd {
    public final TaskCompletionSource zza;

    public zzbn(zzbo client, TaskCompletionSource taskSource) {

        this.zza = taskSource;
    }

    /**
     * A null header is turned into status 3006 and never reaches the task as a plain value.
     */
    @Override
    public final void zzc(String header) throws RemoteException {
        Status status;
        // Conditional logic based on whether the header string is present.
        if (header != null) {
            // Any non-null header, even an empty one, takes this branch.
            status = Status.丨l丨;
        } else {
            // Status code 3006 when no header was returned
            int errorCode = 3006;
            status = new Status(errorCode);
        }

        TaskUtil.IL1Iii(status, header, zza);
    }
}
