/*
 * Wraps a zzjh status; parse maps a one-character string through zzje.Ilil and any other input to
 * UNINITIALIZED.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzje;
import com.google.android.gms.measurement.internal.zzjh;

public final class StatusHolder {
    public final zzjh value;

    public StatusHolder(zzjh value) {
        this.value = value;
    }

    public static StatusHolder parse(String description) {
        zzjh status;
        // Null, empty and multi-character input all fall back to the default, so "ab" gives
        // UNINITIALIZED.
        if (TextUtils.isEmpty(description) || description.length() > 1) {
            status = zzjh.UNINITIALIZED;
        } else {
            status = zzje.Ilil(description.charAt(0));
        }
        return new StatusHolder(status);
    }
}
