/*
 * Counts impressions per ad unit in adStore's I丨L map and records each unit's first-seen timestamp
 * in I1I. When the map starts empty, Ilil also takes the timestamp.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzb;

public final class CountAdImpressionTask implements Runnable {
    public final String adUnitId;
    public final zzb adStore;
    public final long timestamp;
    public CountAdImpressionTask(zzb adStore, String adUnitId, long timestamp) {
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
        this.adStore = adStore;
    }

    @Override
    public final void run() {
        zzb adStore= this.adStore;
        String adUnitId = this.adUnitId;
        long timestamp = this.timestamp;
        adStore.L丨1丨1丨I();
        Preconditions.l丨Li1LL(adUnitId);
        // An empty map means this is the first visible unit, so its timestamp becomes the start
        // time in Ilil.
        if (adStore.I丨L.isEmpty()) {
            adStore.Ilil = timestamp;
        }
        Integer num = adStore.I丨L.get(adUnitId);
        if (num != null) {
            adStore.I丨L.put(adUnitId, num.intValue() + 1);
        } else if (adStore.I丨L.size() >= 100) {
            adStore.zzj().丨il.IL1Iii("Too many ads visible");
        } else {
            // A first sighting gets count 1, and its first-seen time goes into I1I; later hits
            // never overwrite that time.
            adStore.I丨L.put(adUnitId, 1);
            adStore.I1I.put(adUnitId, timestamp);
        }
    }
}
