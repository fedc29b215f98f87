// Stand-in for a second-factor record as Firebase Auth's server sends it (firebase-auth not served), with
// the getters the tree's Firebase Auth helpers read: zzd the id, zzc the display name, zza the enrolment
// time, zze the phone number, zzb the authenticator-app details.
package com.google.android.gms.internal.firebase_auth_api;

public class zzags {
    private final String id;
    private final String displayName;
    private final long enrolledAt;
    private final String phoneNumber;
    private final zzahp totpInfo;

    public zzags(String id, String displayName, long enrolledAt, String phoneNumber, zzahp totpInfo) {
        this.id = id;
        this.displayName = displayName;
        this.enrolledAt = enrolledAt;
        this.phoneNumber = phoneNumber;
        this.totpInfo = totpInfo;
    }

    public long zza() {
        return enrolledAt;
    }

    public zzahp zzb() {
        return totpInfo;
    }

    public String zzc() {
        return displayName;
    }

    public String zzd() {
        return id;
    }

    public String zze() {
        return phoneNumber;
    }
}
