/*
 * Applies a zada's ResultTransform to a Result on a worker thread and posts the outcome to the
 * zada's handler, with message 0 carrying the new PendingResult and message 1 the caught
 * exception. Whatever happens, the finally block resets the thread flag, passes the result to
 * zada.Ilil, and calls Ll丨1 with the zada on the GoogleApiClient if l丨Li1LL still yields one.
 */
package app.apiclient;

import android.os.Handler;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultTransform;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zada;

import java.util.Objects;

public final class PendingResultTask implements Runnable {
    public final zada transformedResult;
    public final Result result;

    @Override
    @WorkerThread
    public final void run() {
        try {
            // The BasePendingResult.zaa flag is TRUE only while the transform runs; finally sets
            // it back to FALSE even when the transform throws.
            BasePendingResult.zaa.set(Boolean.TRUE);
            ResultTransform transform = transformedResult.IL1Iii;
            Objects.requireNonNull(transform, "null reference");
            PendingResult pendingResult = transform.IL1Iii(result);
            Handler handler = transformedResult.iI丨LLL1;
            handler.sendMessage(handler.obtainMessage(0, pendingResult));
        } catch (RuntimeException e) {
            // Failures of the transform are reported through the handler
            Handler handler = transformedResult.iI丨LLL1;
            handler.sendMessage(handler.obtainMessage(1, e));
        } finally {
            BasePendingResult.zaa.set(Boolean.FALSE);
            zada.Ilil(result);
            GoogleApiClient client = (GoogleApiClient) transformedResult.l丨Li1LL.get();
            if (client != null) {
                client.Ll丨1(transformedResult);
            }
        }
    }

    public PendingResultTask(zada zadaVar, Result result) {
        transformedResult = zadaVar;
        this.result = result;
    }
}
