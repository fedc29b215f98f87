/*
 * Parcelable holder for one non-null string and a version number, serialized as two SafeParcel
 * fields and restored by zzay.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Objects;

@SafeParcelable.Class
public final class zzax extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzax> CREATOR = new zzay();
    @SafeParcelable.VersionField
    public final int zza;
    @SafeParcelable.Field
    public final String zzb;

    @SafeParcelable.Constructor
    public zzax(@SafeParcelable.Param int version, @SafeParcelable.Param String str) {
        // Whatever version is passed, the stored value is 1.
        this.zza = 1;
        // Rejects null with NullPointerException; zzay passes null when a parcel has no field 2.
        Objects.requireNonNull(str, "null reference");
        this.zzb = str;
    }

    public zzax(String str) {
        this(1, str);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must be handed to finishObjectHeader after all fields are
        // written so the object size can be filled in.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        int version = this.zza;
        // header of field 1 holding a four-byte int
        parcel.writeInt(262145);
        parcel.writeInt(version);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
