/*
 * Converts zzags records into phone or TOTP MultiFactorInfo, chosen by which data each record
 * carries, and maps lists while dropping records that fit neither.
 */
package app.auth.support;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzags;
import com.google.android.gms.internal.firebase_auth_api.zzahp;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

public final class MultiFactorInfoMapper {
    @Nullable
    public static MultiFactorInfo toMultiFactorInfo(zzags zzags) {
        if (zzags == null) {
            return null;
        }
        // A non-empty zze selects the phone type and wins even when zzb is also set; zzb is
        // checked for a TOTP factor only if zze is null or empty.
        if (!TextUtils.isEmpty(zzags.zze())) {
            String zzd = zzags.zzd();
            String zzc = zzags.zzc();
            long zza = zzags.zza();
            String zze = zzags.zze();
            Preconditions.checkNotEmpty(zze);
            return new PhoneMultiFactorInfo(zzd, zzc, zza, zze);
        } else if (zzags.zzb() == null) {
            // A record with neither kind of data maps to null rather than throwing.
            return null;
        } else {
            String zzd2 = zzags.zzd();
            String zzc2 = zzags.zzc();
            long zza2 = zzags.zza();
            zzahp zzb = zzags.zzb();
            Preconditions.checkNotNull(zzb, "totpInfo cannot be null.");
            return new TotpMultiFactorInfo(zzd2, zzc2, zza2, zzb);
        }
    }

    public static List<MultiFactorInfo> toMultiFactorInfoList(List<zzags> list) {
        // Null or empty input returns a new empty list, never null.
        if (list == null || list.isEmpty()) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        for (zzags multiFactorInfo : list) {
            MultiFactorInfo multiFactorInfo2 = toMultiFactorInfo(multiFactorInfo);
            // Null mappings are dropped, so three records with one unusable record give two
            // entries.
            if (multiFactorInfo2 != null) {
                arrayList.add(multiFactorInfo2);
            }
        }
        return arrayList;
    }
}
