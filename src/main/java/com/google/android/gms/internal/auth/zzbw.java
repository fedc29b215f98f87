/*
 * Mutable SafeParcelable holding a version int and a string, written as fields 1 and 2; zzbx reads
 * those fields back and calls the two-argument constructor.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@ShowFirstParty
@SafeParcelable.Class
public final class zzbw extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbw> CREATOR = new zzbx();
    @SafeParcelable.VersionField

    public final int zza;
    @SafeParcelable.Field

    public String zzb;

    /**
     * Sets version 1 and leaves the string null until zza assigns it.
     */
    public zzbw() {
        this.zza = 1;
    }

    @SafeParcelable.Constructor

    public zzbw(
            @SafeParcelable.Param int version,
            @SafeParcelable.Param String value
    ) {
        // Unlike zzbb, the parcelled version is kept as read, including 0 when zzbx finds no field
        // 1; a missing field 2 leaves the string null.
        this.zza = version;
        this.zzb = value;
    }

    /**
     * Setter that returns this, so a caller can chain, e.g. new zzbw().zza(s).
     */
    public final zzbw zza(String value) {
        String copy = value;

        this.zzb = copy;
        return this;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPosition = SafeParcelWriter.丨lL(dest, 20293);

        int ver = this.zza;

        // Evaluates to 262145, the same version header that zzbb writes: size 4 in the high half,
        // ID 1 in the low 16 bits.
        int headerLen = 4 << 16 | 1;
        dest.writeInt(headerLen); // Write Field ID 1 (header + size 4)
        dest.writeInt(ver);       // Write the version number

        SafeParcelWriter.writeString(dest, 2, this.zzb, false);

        SafeParcelWriter.I11L(dest, startPosition);
    }
}
