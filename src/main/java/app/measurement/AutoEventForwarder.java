/*
 * Passes an event to the wrapped source object with the origin "auto" when no package name is
 * given.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzhy;
import com.google.android.gms.measurement.internal.zzjq;

public class AutoEventForwarder implements EventListener2 {
    /**
     * Cast to zzjq without a check each time onEvent runs.
     */
    public final Object source;

    public AutoEventForwarder(Object source) {
        this.source = source;
    }

    @Override
    public void onEvent(String packageName, String event, Bundle params) {
        if (!TextUtils.isEmpty(packageName)) {
            ((zzhy) ((zzjq) this.source).IL1Iii).I11li1();
            throw null;
        }
        ((zzjq) this.source).I1L丨11L("auto", event, params);
    }
}
