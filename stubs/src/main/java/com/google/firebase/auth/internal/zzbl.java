// Stand-in for Firebase Auth's list of a user's second factors (firebase-auth not served), under the
// names the tree's Firebase Auth helpers use: I11li1 holds the phone factors, 丨lL the authenticator-app ones.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

public class zzbl {
    public final List<PhoneMultiFactorInfo> I11li1;
    public final List<TotpMultiFactorInfo> 丨lL;

    public zzbl(List<PhoneMultiFactorInfo> phoneFactors, List<TotpMultiFactorInfo> totpFactors) {
        I11li1 = phoneFactors != null ? phoneFactors : new ArrayList<>();
        丨lL = totpFactors != null ? totpFactors : new ArrayList<>();
    }
}
