/*
 * Boolean flag: zza tests the string against the zzcb.zzc pattern for true and zzcb.zzd for false,
 * and logs and returns null when neither matches.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import androidx.activity.result.I1I_2;

final class zzcw extends zzdc {
    public zzcw(zzcz flagConfig, String flagId, Boolean defaultValue, boolean syncMode) {
        super(flagConfig, flagId, defaultValue, true, null);
    }

    @Override
    public final Object zza(Object object) {
        String value = (String)object;
        // matches() needs the whole string to fit; zzc is tried first, so a string matching both
        // patterns yields TRUE.
        if (zzcb.zzc.matcher(value).matches()) {
            return Boolean.TRUE;
        } else if (zzcb.zzd.matcher(value).matches()) {
            return Boolean.FALSE;
        } else {
            Log.e("PhenotypeFlag", I1I_2.IL1Iii("Invalid boolean value for ", this.zzc, ": ").append(value).toString());
            return null;
        }
    }

}
