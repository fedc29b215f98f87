/*
 * Accumulates per-index flags, latest timestamps and event time lists for one app id, either
 * starting empty or seeded from stored data. recordEvent merges one EventRecord into these
 * structures and divides each time by 1000 before storing it. When zzoe.zza() and the zzbh.iIl1il丨
 * setting for the app are both on, event times are kept without duplicates for each index.
 */
package app.measurement;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.zzfy;
import com.google.android.gms.internal.measurement.zzoe;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzbh;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class report {
    public String appId;
    public Map<Integer, Long> timestamps;
    public boolean fresh;
    public BitSet enabledFlags;
    public BitSet presentFlags;
    public Map<Integer, List<Long>> eventTimes;
    public zzfy.zzm report;

    /**
     * Each part of the record is applied only when it is non-null. A timestamp keeps the largest
     * value seen for its index: with 5 stored, 7000 becomes 7 and replaces it, while 4000 becomes
     * 4 and is ignored.
     */
    public final void recordEvent(@NonNull EventRecord record) {
        int index = record.getIndex();
        if (record.presentFlag != null) {
            this.presentFlags.set(index, record.presentFlag.booleanValue());
        }
        if (record.enabledFlag != null) {
            this.enabledFlags.set(index, record.enabledFlag.booleanValue());
        }
        if (record.timestamp != null) {
            Long l = this.timestamps.get(index);
            long longValue = record.timestamp / 1000;
            if (l == null || longValue > l.longValue()) {
                this.timestamps.put(index, longValue);
            }
        }
        if (record.eventTime != null) {
            List<Long> list = this.eventTimes.get(index);
            if (list == null) {
                List<Long> arrayList = new ArrayList();
                this.eventTimes.put(index, arrayList);
                list = arrayList;
            }
            // Clearing before the add means a reset record leaves only its own time in the list.
            if (record.shouldReset()) {
                list.clear();
            }
            if (zzoe.zza() && this.config.getSettings().丨l丨(this.appId, zzbh.iIl1il丨) && record.shouldResetDeduped()) {
                list.clear();
            }
            // With the flag on, each event time (in seconds) is kept only once
            if (zzoe.zza() && this.config.getSettings().丨l丨(this.appId, zzbh.iIl1il丨)) {
                long longValue2 = record.eventTime / 1000;
                // For example, times 12300 and 12900 both become 12, so the second is skipped;
                // without the flag both would be added.
                if (!list.contains(Long.valueOf(longValue2))) {
                    list.add(Long.valueOf(longValue2));
                    return;
                }
                return;
            }
            list.add(Long.valueOf(record.eventTime.longValue() / 1000));
        }
    }

    /**
     * Starts empty, with fresh true and report left null.
     */
    public report(MeasurementConfig config, String str, zzac ignored) {
        this.config = config;
        this.appId = str;
        this.fresh = true;
        this.enabledFlags = new BitSet();
        this.presentFlags = new BitSet();
        this.timestamps = new ArrayMap();
        this.eventTimes = new ArrayMap();
    }

    /**
     * Uses the given BitSets and timestamp map as they are, so recordEvent changes the caller's
     * objects. Each value of map2 is wrapped in a one-element list that later events can extend.
     * fresh is false.
     */
    public report(MeasurementConfig config, String str, zzfy.zzm reportData, BitSet bitSet, BitSet bitSet2, Map<Integer, Long> map, Map<Integer, Long> map2, zzac ignored) {
        this.config = config;
        this.appId = str;
        this.enabledFlags = bitSet;
        this.presentFlags = bitSet2;
        this.timestamps = map;
        this.eventTimes = new ArrayMap();
        for (Integer num : (Set<Integer>) map2.keySet()) {
            List arrayList = new ArrayList();
            arrayList.add((Long) map2.get(num));
            this.eventTimes.put(num, arrayList);
        }
        this.fresh = false;
        this.report = reportData;
    }

    /**
     * recordEvent reads this only when zzoe.zza() returns true and the record has an event time.
     */
    public final MeasurementConfig config;
}
