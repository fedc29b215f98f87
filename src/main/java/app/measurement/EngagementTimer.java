/*
 * Measures elapsed time between calls and, once enough has passed, records it as an "_et" value,
 * logs it as an "_e" event and reschedules a worker task. startTime and lastEventTime both begin
 * at the owner clock's elapsedRealtime and only sendEngagement moves them forward.
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzhy;
import com.google.android.gms.measurement.internal.zznb;
import com.google.android.gms.measurement.internal.zzos;

public final class EngagementTimer {
    public final zznb owner;
    public final BaseWorkerTask timer;
    @VisibleForTesting
    public long lastEventTime;
    @VisibleForTesting
    public long startTime;

    public EngagementTimer(zznb owner) {
        this.owner = owner;
        this.timer = new EngagementWorkerTask(this, (zzhy) owner.IL1Iii);
        this.startTime = owner.zzb().elapsedRealtime();
        this.lastEventTime = this.startTime;
    }

    @WorkerThread
    public final boolean sendEngagement(boolean logSessions, boolean includeExtraParams, long currentTime) {
        this.owner.L丨1丨1丨I();
        this.owner.ll丨L1ii();
        if (((zzhy) this.owner.IL1Iii).Ilil()) {
            this.owner.l丨Li1LL().lI丨lii.ILil(this.owner.zzb().IL1Iii());
        }
        long j = currentTime - this.startTime;
        // Elapsed time is measured from startTime, and under 1000 ms nothing is sent unless
        // logSessions is set; for example, startTime 5000 and currentTime 5400 give 400, so the
        // method returns false.
        if (logSessions || j >= 1000) {
            if (!includeExtraParams) {
                // When includeExtraParams is false the reported value becomes the time since
                // lastEventTime instead; for example, lastEventTime 2000 and currentTime 5400 give
                // 3400, and lastEventTime then moves to 5400.
                j = currentTime - this.lastEventTime;
                this.lastEventTime = currentTime;
            }
            this.owner.zzj().Lil.ILil("Recording user engagement, ms", j);
            Bundle bundle = new Bundle();
            bundle.putLong("_et", j);
            zznb tracker = this.owner;
            boolean z = !tracker.I1I().丨丨LLlI1();
            zzos.LlIl丨(tracker.IL丨丨l().iIlLiL(z), bundle, true);
            // The "_e" event is logged only when includeExtraParams is false; otherwise the bundle
            // is filled but not sent here.
            if (!includeExtraParams) {
                this.owner.lIi丨I().ILL丨Ii("auto", "_e", bundle);
            }
            // startTime resets on every recorded path, so the next 1000 ms check counts from this
            // call.
            this.startTime = currentTime;
            this.timer.cancel();
            this.timer.schedule(zzbh.I丨.IL1Iii(null).longValue());
            return true;
        }
        this.owner.zzj().Lil.ILil("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(j));
        return false;
    }
}
