/*
 * Pairs a connection reporter with the ConnectionResult to report, on top of a StateTask built
 * from the given zabf; all three are fixed at construction.
 */
package app.apiclient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabf;

public final class ConnectionFailureNotifier extends StateTask {
    public final ConnectionReporter reporter;
    public final ConnectionResult result;

    public ConnectionFailureNotifier(ConnectionReporter connectionReporter, zabf zabfVar, ConnectionResult connectionResult) {
        super(zabfVar);
        this.reporter = connectionReporter;
        this.result = connectionResult;
    }
}
