// Stand-in for a Firebase phone factor (firebase-auth not served; see MultiFactorInfo.java).
package com.google.firebase.auth;

import android.os.Parcel;

/**
 * Parcels as plain fields in order, not in the safe-parcel layout Firebase writes, so one cannot
 * read the other's parcels.
 */
public class PhoneMultiFactorInfo extends MultiFactorInfo {
    public static final Creator<PhoneMultiFactorInfo> CREATOR = new Creator<PhoneMultiFactorInfo>() {
        @Override
        public PhoneMultiFactorInfo createFromParcel(Parcel in) {
            return new PhoneMultiFactorInfo(in);
        }

        @Override
        public PhoneMultiFactorInfo[] newArray(int size) {
            return new PhoneMultiFactorInfo[size];
        }
    };

    private final String phoneNumber;

    public PhoneMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
        super(uid, displayName, enrollmentTimestamp);
        this.phoneNumber = phoneNumber;
    }

    private PhoneMultiFactorInfo(Parcel in) {
        super(in);
        phoneNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(phoneNumber);
    }
}
