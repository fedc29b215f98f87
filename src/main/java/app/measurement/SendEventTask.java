/*
 * Runnable that hands an event and a zzo callback to the zzls client's bound remote and then calls
 * llI on the client.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zzo;

import java.util.Objects;

public final class SendEventTask implements Runnable {
    public final zzo callback;
    public final boolean clearEvent;
    public final zzbf event;
    public final String name;
    public final zzls client;

    public SendEventTask(zzls client, boolean z, zzo callback, boolean z2, zzbf event, String str) {
        this.callback = callback;
        this.clearEvent = z2;
        this.event = event;
        this.name = str;
        this.client = client;
    }

    @Override
    public final void run() {
        zzls current = client;
        // The remote is read once into a local, so the same remote is both checked and used.
        zzgb remote = current.Ilil;
        // Without a bound service the event is dropped
        if (remote == null) {
            current.zzj().iI丨LLL1.IL1Iii("Discarding data. Failed to send event to service");
            return;
        }
        // This check runs only after the remote check, so a null callback throws only when a
        // remote is bound.
        Objects.requireNonNull(callback, "null reference");
        // When clearEvent is true, null is sent in place of event.
        client.I11li1(remote, clearEvent ? null : event, callback);
        client.llI();
    }
}
