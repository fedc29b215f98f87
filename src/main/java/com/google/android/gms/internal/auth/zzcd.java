/*
 * Immutable pairing of a Context with a zzdj, labelled FlagsContext by toString, used as a value
 * type: equals, hashCode and toString all derive from both fields.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

import androidx.constraintlayout.motion.widget.IL1Iii_2;

final class zzcd extends zzda {
    private final Context zza;
    private final zzdj zzb;

    @Override
    public final boolean equals(Object obj) {
        // Accepts any zzda, not only zzcd, comparing through its zza() and zzb() accessors, so
        // another zzda subclass with an equal context and equal zzdj also counts as equal.
        if (obj == this) {
            return true;
        } else {
            boolean result;
            if (obj instanceof zzda) {
                zzda other = (zzda) obj;
                if (this.zza.equals(other.zza())) {
                    zzdj overrides = this.zzb;
                    zzdj objOverrides = other.zzb();
                    if (overrides.equals(objOverrides)) {
                        result = true;
                        return result;
                    }
                }
                result = false;
                return result;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int contextHash = this.zza.hashCode();
        // XORs the context hash with 1000003 and multiplies by 1000003 before XOR-ing in the zzdj
        // hash, so the two fields weigh differently; int overflow wraps silently.
        return ((contextHash ^ 1000003) * 1000003) ^ this.zzb.hashCode();
    }

    @Override
    public final String toString() {
        String contextStr = this.zza.toString();
        String overridesStr = this.zzb.toString();

        return IL1Iii_2.IL1Iii("FlagsContext{context=", contextStr, ", hermeticFileOverrides=", overridesStr, "}");
    }

    /**
     * Both arguments must be non-null, since equals, hashCode and toString dereference them
     * without checks.
     */
    public zzcd(Context context, zzdj hermeticOverrides) {
        this.zza = context;
        this.zzb = hermeticOverrides;
    }

    @Override
    public final Context zza() {
        return this.zza;
    }

    @Override
    public final zzdj zzb() {
        return this.zzb;
    }
}
