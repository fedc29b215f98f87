/*
 * Runs a remote call against a client and routes its failures into the shared TaskCompletionSource
 * instead of throwing them. Subclasses supply executeOn. I1I invokes it and sends
 * DeadObjectException and other RemoteExceptions, converted to a Status by zai.Ilil, to IL1Iii,
 * which wraps them in an ApiException. RuntimeExceptions and ILil set the raw exception. Each path
 * uses trySetException, so only the first failure completes the task and later ones are ignored.
 */
package app.apiclient;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zac;
import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * 远程调用任务, 失败时把异常写入 TaskCompletionSource
 */
public abstract class ApiCallTask extends zac {
    /**
     * This is the task that callers observe; it completes only through failures here, or through
     * whatever executeOn does with it.
     */
    public final TaskCompletionSource source;
    /**
     * 用于调用远程客户端的实现
     * @param client     The client to call the API on.
     * @throws DeadObjectException 可以被允许传播出来
     * @throws RemoteException     会转成失败状态交给 {@link #IL1Iii(Status)}
     */
    public abstract void executeOn(zabq client) throws RemoteException;

    public ApiCallTask(int docId,TaskCompletionSource docSnapshot) {
        super(docId);
        this.source = docSnapshot;
    }
    @Override
    public final void IL1Iii(@NonNull Status status) {
        // Wrapping the Status in ApiException lets task listeners read the failure status.
        this.source.trySetException(new ApiException(status));
    }
    @Override
    public final void ILil(@NonNull Exception e) {
        TaskCompletionSource taskCompletionSource = this.source;
        taskCompletionSource.trySetException(e);
    }
    /**
     * Executes {@link #executeOn} and forwards any RemoteExceptions appropriately.
     */
    @Override
    public final void I1I(zabq client) throws DeadObjectException {
        try { executeOn(client); }
        catch (DeadObjectException e) {
                IL1Iii(zai.Ilil(e));
                // The task is failed first, then the exception is rethrown, because it is the only
                // type the throws clause lets out to the caller.
                throw e;
        } catch (RemoteException e) { IL1Iii(zai.Ilil(e));}
          catch (RuntimeException e) {source.trySetException(e); }
    }
}
