/*
 * Sends a conditional user property with metadata through the connected binder via the service's
 * I11li1, then calls llI. Without a binder the data is discarded with a log.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zzo;

import java.util.Objects;

public final class SendConditionalPropertyTask implements Runnable {
    public final zzo metadata;
    public final boolean isDelete;
    public final zzae property;
    public final zzls service;

    public SendConditionalPropertyTask(zzls service, zzo metadata, boolean isDelete, zzae property, zzae property2) {
        this.metadata = metadata;
        this.isDelete = isDelete;
        this.property = property;
        this.service = service;
    }

    @Override
    public final void run() {
        zzls appService = this.service;
        zzgb serviceBinder = appService.Ilil;
        if (serviceBinder == null) {
            appService.zzj().iI丨LLL1.IL1Iii("Discarding data. Failed to send conditional user property to service");
            return;
        }
        // A null metadata throws NullPointerException with "null reference" before anything is
        // sent, and nothing here catches it.
        Objects.requireNonNull(metadata, "null reference");
        // A delete passes null in place of the property, so the property field is ignored.
        if (isDelete) {
            this.service.I11li1(serviceBinder, null, metadata);
        } else {
            this.service.I11li1(serviceBinder, property, metadata);
        }
        this.service.llI();
    }
}
