/*
 * Runnable whose kind selects the cleanup run on target: 0 resets a zzmq's service, any other
 * value cleans a storage owner.
 */
package app.measurement;

import android.util.Log;

import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zzmq;

// 清除任务实现
public final class CleanupTask implements Runnable {
    public final int kind;
    public final Object target;

    public CleanupTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(kind) {
            // A target that is not a zzmq throws ClassCastException out of run, unlike in the
            // default branch.
            case 0:
                zzls service = ((zzmq)target).I11L;
                service.Ilil = null;
                service.丨丨();
                break;
            default:
                // The cast sits inside the try, so a wrong target type is logged rather than
                // thrown.
                try {
                    ((cynenex.SplitStorageOwner) this.target).storage.cleanup();
                } catch (Exception exception) {
                    Log.e("CyneNex", "Failed to cleanup cynenex storage", exception);
                }
        }
    }
}
