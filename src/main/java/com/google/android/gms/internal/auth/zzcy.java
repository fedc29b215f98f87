/*
 * Byte-array flag: zza decodes the stored Base64 string and passes the bytes to zzhs.zzp, logging
 * and returning null if either step fails.
 */
package com.google.android.gms.internal.auth;

import android.util.Base64;
import android.util.Log;

import androidx.activity.result.I1I_2;

import java.io.IOException;

final class zzcy extends zzdc {
    public final zzhy zza;

    public zzcy(zzcz flagConfig, String flagId, Object defaultValue, boolean syncMode, zzhy decoder) {
        // The flag name passed up is fixed, so flagId has no effect.
        super(flagConfig, "getTokenRefactor__blocked_packages",
                defaultValue, true, null);
        this.zza = decoder;
    }


    @Override
    public final Object zza(Object object) {

        String value = (String)object;

        try {
            // Flag 3 combines Base64.NO_PADDING (1) and NO_WRAP (2); without URL_SAFE, the
            // standard alphabet is expected.
            byte[] bytes = Base64.decode(value, 3);
            return zzhs.zzp(bytes);
        } catch (IOException | IllegalArgumentException exception) {
            Log.e("PhenotypeFlag", I1I_2.IL1Iii("Invalid byte[] value for ", this.zzc, ": ").append(value).toString());
            return null;
        }
    }

}
