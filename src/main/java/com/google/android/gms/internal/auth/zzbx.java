package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbx implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel src) {
        // Read the object header; the result is the end position of the object's data
        int size = SafeParcelReader.L丨lLLL(src);

        int version = 0; // Default value for field ID 1
        String name = null; // Default value for field ID 2

        // Loop through all fields in the Parcel until the end of the object data
        while (src.dataPosition() < size) {
            int header = src.readInt(); // Read the combined header (ID and size)
            // The cast keeps the low 16 bits of the header as the field ID, e.g. 262145 gives 1.
            int fieldId = (char) header; // Extract the field ID

            // Fields may arrive in any order. A repeated ID overwrites the earlier value.
            switch (fieldId) {
                case 1: // Corresponds to zzbw.zza (int)
                    version = SafeParcelReader.iIlLiL(src, header);
                    break;
                case 2: // Corresponds to zzbw.zzb (String)
                    name = SafeParcelReader.createString(src, header);
                    break;
                // Skipping unknown IDs lets data with extra fields still be read.
                default: // Skip unknown or unsupported field IDs
                    SafeParcelReader.丨丨丨1丨(src, header);
                    break;
            }
        }

        // Ensure the stream is synchronized to the exact end of the object
        SafeParcelReader.lIi丨I(src, size);

        // Absent fields keep their defaults: version 0, name null.
        return new zzbw(version, name);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbw[size];
    }
}
