/*
 * Turns a status-only IStatusCallback reply into task completion by handing the status to
 * TaskUtil.ILil with a null result and the stored task source.
 */
package moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class NullResultStatusCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public NullResultStatusCallback(TaskCompletionSource source) {
        this.taskSource = source;
    }

    /**
     * No result object arrives with the status, so null is supplied as the result.
     */
    @Override
    public final void onResult(Status status) {
        TaskUtil.ILil(status, null, this.taskSource);
    }
}
