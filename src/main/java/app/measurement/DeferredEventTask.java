/*
 * Runnable that applies a stored zzje event to a zzjq service in a fixed order: it hands the event
 * to I11L, may update the timestamp, then runs the two static follow-ups with previousTimestamp
 * and the replacement.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zznm;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzje;
import com.google.android.gms.measurement.internal.zzjq;

public final class DeferredEventTask implements Runnable {

    public final zzje event;
    public final long timestamp;
    public final long previousTimestamp;
    public final boolean isForced;
    public final zzje replacement;
    // 实际的Service
    public final zzjq service;

    public DeferredEventTask(zzjq service, zzje event, long timestamp, long previousTimestamp, boolean isForced, zzje replacement) {
        this.event = event;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.isForced = isForced;
        this.replacement = replacement;
        this.service = service;
    }

    @Override
    public final void run() {
        service.I11L(event);

        // 功能开关未启用时才在这里更新时间戳
        if (!zznm.zza() || !service.I1I().IL丨丨l(zzbh.LL丨)) {
            service.iIlLiL(timestamp, false);
        }

        // Both static calls receive the service explicitly, and this one gets previousTimestamp
        // rather than timestamp, with its third argument fixed at true.
        zzjq.丨丨丨1丨(service, event, previousTimestamp, true, isForced);

        zzjq.L丨lLLL(service, event, replacement);
    }
}
