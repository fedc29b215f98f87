/*
 * Completes a pending zzag request, mapping true to success and false to the status from
 * zzal.zza().
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

final class zzaf extends zzah {
    public final zzag zza;

    public zzaf(zzag request) {
        this.zza = request;
    }

    @Override
    public final void zzc(boolean result) {
        this.zza.setResult(new zzak(result ? Status.RESULT_SUCCESS : zzal.zza()));
    }
}
