/*
 * Parcelable value carrying a name and a PendingIntent, written as SafeParcel fields 1 (version),
 * 2 (string) and 3 (intent); zzbc reads those same IDs back and passes them to the three-argument
 * constructor, which refuses a missing name or intent.
 */
package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Objects;

@SafeParcelable.Class
public final class zzbb extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbb> CREATOR = new zzbc();
    @SafeParcelable.VersionField
    public final int zza;
    @SafeParcelable.Field
    public final String zzb;
    @SafeParcelable.Field
    public final PendingIntent zzc;

    @SafeParcelable.Constructor
    public zzbb(
            @SafeParcelable.Param int version,
            @SafeParcelable.Param String name,
            @SafeParcelable.Param PendingIntent pendingIntent) {
        this.zza = 1; // The version is always 1, whatever was read

        // Objects.requireNonNull throws NullPointerException with message "null reference", so a
        // parcel lacking field 2 makes zzbc.createFromParcel fail here rather than produce a null
        // name; the same holds for field 3 below.
        Objects.requireNonNull(name, "null reference");
        this.zzb = name;

        Objects.requireNonNull(pendingIntent, "null reference");
        this.zzc = pendingIntent;
    }

    /**
     * Passes 1 as the version, matching the value the main constructor stores anyway.
     */
    public zzbb(String name, PendingIntent pendingIntent) {
        this(1, name, pendingIntent);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the standard SafeParcel header

        int headerPos = SafeParcelWriter.丨lL(dest, 20293);

        // Write the version field (ID 1)
        int vHeader = 262145;
        // 262145 equals 4 << 16 | 1: the low 16 bits are field ID 1, which zzbc extracts with its
        // char cast, and the high half is 4, the byte size of the int that follows.
        dest.writeInt(vHeader);
        dest.writeInt(this.zza);

        // Write the string field (ID 2)
        SafeParcelWriter.writeString(dest, 2, this.zzb, false);

        // Write the pendingIntent field (ID 3)
        SafeParcelWriter.writeParcelable(dest, 3, this.zzc, flags, false);

        // Writes the standard SafeParcel footer/length
        SafeParcelWriter.I11L(dest, headerPos);
    }
}
