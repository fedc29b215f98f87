/*
 * Parcelable creator that rebuilds a BinderWrapper through its Parcel constructor and allocates
 * BinderWrapper arrays of the requested size.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.BinderWrapper;

public final class BinderWrapperCreator implements Parcelable.Creator<BinderWrapper> {
    @Override
    public final BinderWrapper createFromParcel(Parcel parcel) {
        return new BinderWrapper(parcel);
    }

    @Override
    public final BinderWrapper[] newArray(int size) {
        return new BinderWrapper[size];
    }
}
