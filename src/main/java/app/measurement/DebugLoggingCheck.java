/*
 * Condition object whose zza() is true only when the zzhy owner's iI丨LLL1() is true and
 * zzj().I11li1(3) also returns true.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzgk;
import com.google.android.gms.measurement.internal.zzhy;

// 设置日志级别的使用条件
public final class DebugLoggingCheck implements zzgk, callback.Callback {
    public final Object owner;

    public DebugLoggingCheck(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean zza() {
        // Short-circuit evaluation means zzj() is not queried when iI丨LLL1() is false.
        zzhy measurement = (zzhy)owner;
        return measurement.iI丨LLL1() && measurement.zzj().I11li1(3);
    }
}
