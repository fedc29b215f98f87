/*
 * zzdh holding a present value, printed as Optional.of(...): zzb always reports true, and zza
 * returns the wrapped object.
 */
package com.google.android.gms.internal.auth;

import android.support.v4.media.Iu4e28iL_2;

final class zzdi extends zzdh {
    private final Object zza;

    /**
     * The value must be non-null, since equals, hashCode and toString all call methods on it.
     */
    public zzdi(Object value) {
        this.zza = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof zzdi) {
            zzdi other = (zzdi)object;
            // Only another zzdi can be equal, and only when the wrapped values are equal by
            // equals.
            return this.zza.equals(other.zza);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Offsets the value's hash by a constant, e.g. a value hashing to 0 gives 1502476572.
        return this.zza.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return Iu4e28iL_2.IL1Iii("Optional.of(", this.zza.toString(), ")");
    }

    @Override
    public final Object zza() {
        return this.zza;
    }

    @Override
    public final boolean zzb() {
        return true;
    }

}
