/*
 * Rebuilds a zzbl from a safe-parcel Parcel by reading its two typed factor lists and passing them
 * to the zzbl constructor.
 */
package app.auth.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzbl;

import java.util.ArrayList;

public final class MultiFactorInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns where this object's fields end; the loop reads fields until that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList phoneFactors = null;
        ArrayList totpFactors = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id: 1 holds phone factors, 2 holds TOTP
            // factors, and other ids are skipped.
            char c = (char) header;
            if (c == 1) {
                phoneFactors = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                totpFactors = SafeParcelReader.createTypedList(parcel, header, TotpMultiFactorInfo.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A list that is absent from the parcel stays null when passed on.
        return new zzbl(phoneFactors, totpFactors);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbl[i];
    }
}
