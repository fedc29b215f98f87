// Stand-in for a Firebase second sign-in factor (firebase-auth not served; see FirebaseAuth.java). It
// carries what the tree's Firebase Auth helpers build and parcel.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class MultiFactorInfo implements Parcelable {
    final String uid;
    final String displayName;
    final long enrollmentTimestamp;

    MultiFactorInfo(String uid, String displayName, long enrollmentTimestamp) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
    }

    MultiFactorInfo(Parcel in) {
        this(in.readString(), in.readString(), in.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(displayName);
        dest.writeLong(enrollmentTimestamp);
    }
}
