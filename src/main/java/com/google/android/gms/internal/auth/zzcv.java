/*
 * Long-valued flag: zza parses the stored string with Long.parseLong, and on a non-numeric value
 * logs under tag PhenotypeFlag and returns null.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import androidx.activity.result.I1I_2;

final class zzcv extends zzdc {
    public zzcv(zzcz flagConfig, String flagId, Long defaultValue, boolean syncMode) {
        // Passes true and null to zzdc whatever syncMode is.
        super(flagConfig, flagId, defaultValue, true, null);
    }

    @Override
    public final Object zza(Object object) {
        String value = (String)object;
        Long result = null;

        Long parsed;
        try {
            // e.g. "42" yields 42L, while "4.2" or "" raises NumberFormatException.
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            Log.e("PhenotypeFlag", I1I_2.IL1Iii("Invalid long value for ", this.zzc, ": ").append(value).toString());
            return result;
        }

        result = parsed;
        return result;
    }

}
