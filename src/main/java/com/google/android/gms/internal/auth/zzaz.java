/*
 * Parcelable holder for a non-null string, a non-null byte array and a version number, written as
 * SafeParcel fields 1 to 3 and read back by zzba.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Objects;

@SafeParcelable.Class
public final class zzaz extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaz> CREATOR = new zzba();
    @SafeParcelable.VersionField
    public final int zza;
    @SafeParcelable.Field
    public final String zzb;
    @SafeParcelable.Field
    public final byte[] zzc;

    @SafeParcelable.Constructor
    public zzaz(@SafeParcelable.Param int version, @SafeParcelable.Param String str, @SafeParcelable.Param byte[] bytes) {
        // Stored version is always 1, regardless of the argument.
        this.zza = 1;
        Objects.requireNonNull(str, "null reference");
        this.zzb = str;
        // Both references must be non-null; a parcel lacking field 2 or 3 makes construction throw
        // NullPointerException.
        Objects.requireNonNull(bytes, "null reference");
        // The array reference is kept as given, so later changes by the caller show through.
        this.zzc = bytes;
    }

    public zzaz(String str, byte[] bytes) {
        this(1, str, bytes);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        int version = this.zza;
        // header of field 1 holding a four-byte int
        parcel.writeInt(262145);
        parcel.writeInt(version);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        // Field 3 holds the bytes; with false a null array would be omitted, which the constructor
        // already prevents.
        SafeParcelWriter.writeByteArray(parcel, 3, this.zzc, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
