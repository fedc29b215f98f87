// Stand-in for a Firebase authenticator-app factor (firebase-auth not served; see MultiFactorInfo.java).
package com.google.firebase.auth;

import android.os.Parcel;

import com.google.android.gms.internal.firebase_auth_api.zzahp;

/**
 * A parcelled factor comes back with empty authenticator-app details, unlike Firebase, which
 * parcels them.
 */
public class TotpMultiFactorInfo extends MultiFactorInfo {
    public static final Creator<TotpMultiFactorInfo> CREATOR = new Creator<TotpMultiFactorInfo>() {
        @Override
        public TotpMultiFactorInfo createFromParcel(Parcel in) {
            return new TotpMultiFactorInfo(in);
        }

        @Override
        public TotpMultiFactorInfo[] newArray(int size) {
            return new TotpMultiFactorInfo[size];
        }
    };

    private final zzahp totpInfo;

    public TotpMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, zzahp totpInfo) {
        super(uid, displayName, enrollmentTimestamp);
        this.totpInfo = totpInfo;
    }

    private TotpMultiFactorInfo(Parcel in) {
        super(in);
        totpInfo = new zzahp();
    }
}
