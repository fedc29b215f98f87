// Stand-in for Firebase Auth's list of a user's second factors (firebase-auth not served), under the
// names the tree's Firebase Auth helpers use: phoneFactors holds the phone factors, totpFactors the authenticator-app ones.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

public class zzbl {
    public final List<PhoneMultiFactorInfo> phoneFactors;
    public final List<TotpMultiFactorInfo> totpFactors;

    public zzbl(List<PhoneMultiFactorInfo> phoneFactors, List<TotpMultiFactorInfo> totpFactors) {
        this.phoneFactors = phoneFactors != null ? phoneFactors : new ArrayList<>();
        this.totpFactors = totpFactors != null ? totpFactors : new ArrayList<>();
    }
}
