/*
 * Adapts a zzfo.zzb entry to ApiClient: isEnabled and getId read from the entry, and isNegated
 * always returns false. The MeasurementConfig passed in is kept as owner.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzfo;

public final class ConfigFilterEntry extends ApiClient {
    public final MeasurementConfig owner;
    public zzfo.zzb entry;

    public ConfigFilterEntry(MeasurementConfig MeasurementConfig, String str, int i, zzfo.zzb zzb) {
        super(str, i);
        this.owner = MeasurementConfig;
        this.entry = zzb;
    }

    @Override
    public final boolean isEnabled() {
        return this.entry.zzk();
    }

    @Override
    public final boolean isNegated() {
        return false;
    }

    @Override
    public final int getId() {
        return this.entry.zzb();
    }
}
