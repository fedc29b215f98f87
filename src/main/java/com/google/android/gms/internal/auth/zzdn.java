/*
 * Serializable zzdj that returns the same stored object from every zza call, printed as
 * Suppliers.ofInstance(...).
 */
package com.google.android.gms.internal.auth;

import android.support.v4.media.Iu4e28iL_2;

import java.io.Serializable;
import java.util.Arrays;

final class zzdn implements Serializable, zzdj {
    public final Object zza;

    public zzdn(Object instance) {
        this.zza = instance;
    }

    @Override
    public final Object zza() {
        return this.zza;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof zzdn) {
            zzdn other = (zzdn)object;
            Object own = this.zza;
            Object others = other.zza;
            // The identity check comes first, so two zzdn over the same object, including both
            // null, are equal without calling equals.
            return own == others || own.equals(others);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 plus the value's hash, or 31 for null.
        return Arrays.hashCode(new Object[] {this.zza});
    }

    @Override
    public final String toString() {
        // A null stored object makes toString throw NullPointerException.
        return Iu4e28iL_2.IL1Iii("Suppliers.ofInstance(", this.zza.toString(), ")");
    }

}
