/*
 * Parcelable holder for a non-null string, an int and a version number, written as three
 * SafeParcel fields and read back by zzaw.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Objects;

@SafeParcelable.Class
public final class zzav extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzav> CREATOR = new zzaw();
    @SafeParcelable.VersionField
    public final int zza;
    @SafeParcelable.Field
    public final String zzb;
    @SafeParcelable.Field
    public final int zzc;

    @SafeParcelable.Constructor
    public zzav(@SafeParcelable.Param int version, @SafeParcelable.Param String str, @SafeParcelable.Param int number) {
        // Ignores the version argument and always stores 1.
        this.zza = 1;
        // Null here, for example from a parcel lacking field 2, throws NullPointerException.
        Objects.requireNonNull(str, "null reference");
        this.zzb = str;
        // Stored without a range check; any int, negative included, is accepted.
        this.zzc = number;
    }

    public zzav(String str, int number) {
        this(1, str, number);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        int version = this.zza;
        // header of field 1 holding a four-byte int
        parcel.writeInt(262145);
        parcel.writeInt(version);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        // Fields go out in id order 1, 2, 3; the reader accepts any order because it dispatches on
        // the id.
        int number = this.zzc;
        // header of field 3 holding a four-byte int
        parcel.writeInt(262147);
        parcel.writeInt(number);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
