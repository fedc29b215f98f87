/*
 * Runnable that gets the zzls service from the owner's zzhy, prepares it, builds zzo metadata and
 * queues a ReferenceFillTask carrying resultRef, packageName and key.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzhy;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

// 交给zzls执行数据获取
public final class ResultFetchTask implements Runnable {

    /**
     * This reference is shared with whoever created the task; it is not filled here but handed on
     * to ReferenceFillTask.
     */
    public final AtomicReference resultRef;
    public final String packageName;
    public final String key;

    public final zzjq owner;

    public ResultFetchTask(zzjq owner, AtomicReference reference, String packageName, String key) {
        this.resultRef = reference;
        this.packageName = packageName;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final void run() {
        zzls service = ((zzhy) owner.IL1Iii).lI丨lii();
        AtomicReference ref = resultRef;
        String pkgName = packageName;
        String keyName = key;

        service.L丨1丨1丨I();
        service.ll丨L1ii();
        // The metadata is computed before queuing, after L丨1丨1丨I() and ll丨L1ii() have run.
        zzo metadata = service.l1IIi1丨(false);
        service.I11L(new ReferenceFillTask(service, ref, null, pkgName, keyName, metadata));
    }
}
