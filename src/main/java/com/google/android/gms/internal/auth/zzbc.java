package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbc implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        // Read the object header; the result is the end position of the object's data
        int totalSize = SafeParcelReader.L丨lLLL(source);

        String name = null;
        PendingIntent pendingIntent = null;
        int version = 0;

        // Loop through all fields in the Parcel until we reach the end (totalSize)

        while (source.dataPosition() < totalSize) {
            int fieldId = source.readInt();
            char c = (char) fieldId;

            switch (c) {
                case '\u0001': // Field ID 1 (version)
                    version = SafeParcelReader.iIlLiL(source, fieldId);
                    break;

                case '\u0002': // Field ID 2 (string)
                    name = SafeParcelReader.createString(source, fieldId);
                    break;

                case '\u0003': // Field ID 3 (pendingIntent)
                    pendingIntent = SafeParcelReader.createParcelable(source, fieldId, PendingIntent.CREATOR);
                    break;

                default:
                    // Skip unknown or unrecognized field IDs
                    SafeParcelReader.丨丨丨1丨(source, fieldId);
                    break;
            }
        }

        // Ensure we are synchronized with the end of the object data
        SafeParcelReader.lIi丨I(source, totalSize);

        // Construct and return the completed zzbb object
        return new zzbb(version, name, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbb[size];
    }
}
