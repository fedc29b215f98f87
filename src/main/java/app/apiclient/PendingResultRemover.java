/*
 * A status listener that removes its BasePendingResult from the tracker's IL1Iii collection when
 * it is called, so the tracker no longer holds that result once its status arrives.
 */
package app.apiclient;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zaad;

public final class PendingResultRemover implements PendingResult.StatusListener {
    public final BasePendingResult result;
    public final zaad manager;
    public PendingResultRemover(zaad tracker, BasePendingResult basePendingResult) {
        this.manager = tracker;
        this.result = basePendingResult;
    }
    @Override
    public final void IL1Iii(Status status) {
        this.manager.IL1Iii.remove(this.result);
    }
}
