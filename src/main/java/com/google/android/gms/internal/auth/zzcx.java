/*
 * Double-valued flag: zza parses the stored string with Double.parseDouble, logging and returning
 * null when parsing fails.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import androidx.activity.result.I1I_2;

final class zzcx extends zzdc {
    public zzcx(zzcz flagConfig, String flagId, Double defaultValue, boolean syncMode) {
        super(flagConfig, flagId, defaultValue, true, null);
    }
    @Override
    public final Object zza(Object object) {
        String value = (String)object;
        Double result = null;

        Double parsed;
        try {
            // parseDouble trims surrounding whitespace and accepts forms such as "1e3" or "NaN";
            // e.g. "2.5" yields 2.5, while "abc" logs and returns null.
            parsed = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            Log.e("PhenotypeFlag", I1I_2.IL1Iii("Invalid double value for ", this.zzc, ": ").append(value).toString());
            return result;
        }

        result = parsed;
        return result;
    }

}
