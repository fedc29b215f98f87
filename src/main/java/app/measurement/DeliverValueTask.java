/*
 * Hands a key to I11li1 on the service's iI丨LLL1, along with a zzlk built from origin, value and
 * timestamp. A null value passes null in place of the zzlk, so origin and timestamp go unused.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlk;

public final class DeliverValueTask implements Runnable {
    public final String value;
    public final String key;
    public final String origin;
    public final long timestamp;
    public final zzic service;

    public DeliverValueTask(zzic service, String value, String key, String origin, long timestamp) {
        this.value = value;
        this.key = key;
        this.origin = origin;
        this.timestamp = timestamp;
        this.service = service;
    }

    @Override
    public final void run() {
        String value = this.value;
        if (value == null) {
            this.service.iI丨LLL1.I11li1(this.key, null);
        } else {
            // zzlk takes origin first, then value and timestamp, which is not the constructor's
            // parameter order.
            zzlk entry = new zzlk(origin, value, timestamp);
            this.service.iI丨LLL1.I11li1(key, entry);
        }
    }
}
