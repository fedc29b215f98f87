/*
 * Completes a pending zzae request when the service replies: a non-null account yields success,
 * null yields the status from zzal.zza().
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

final class zzad extends zzah {
    public final zzae zza;

    public zzad(zzae request) {
        this.zza = request;
    }

    @Override
    public final void zzb(@Nullable Account account) {
        this.zza.setResult(new zzai(account != null ? Status.RESULT_SUCCESS : zzal.zza(), account));
    }
}
