/*
 * Exposes the multi-factor enrollments held by a wrapped zzad as one list of MultiFactorInfo.
 */
package app.auth.support;

import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzbl;

import java.util.ArrayList;
import java.util.List;

public final class MultiFactorAccessor {
    public final zzad user;

    public MultiFactorAccessor(zzad zzad) {
        this.user = zzad;
    }

    public final List<MultiFactorInfo> getEnrolledFactors() {
        // A null multiFactorInfoList means no enrollments and yields an empty list rather than
        // null.
        zzbl zzbl = this.user.multiFactorInfoList;
        ArrayList arrayList = zzbl != null ? new ArrayList() : new ArrayList();
        if (zzbl != null) {
            // Phone factors are added before TOTP factors, so the returned list always puts phones
            // first, each group in its stored order.
            for (PhoneMultiFactorInfo add : zzbl.phoneFactors) {
                arrayList.add(add);
            }
            for (TotpMultiFactorInfo add2 : zzbl.totpFactors) {
                arrayList.add(add2);
            }
        }
        return arrayList;
    }
}
