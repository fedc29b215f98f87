/*
 * Parcelable creator that rebuilds a zzay from the single string read from the parcel, and sizes
 * new arrays as zzay.
 */
package app.fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzax;
import com.google.android.gms.fido.fido2.api.common.zzay;

public final class FidoResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            return zzay.zza(parcel.readString());
        } catch (zzax e) {
            // createFromParcel cannot throw a checked exception, so zzax is wrapped unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzay[i];
    }
}
