/*
 * Turns a status-only IStatusCallback reply into task completion by passing Boolean.TRUE as the
 * result, along with the status and the stored task source.
 */
package moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultStatusCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public ResultStatusCallback(TaskCompletionSource source) {
        this.taskSource = source;
    }

    /**
     * The result is the constant Boolean.TRUE on every reply, so only the status tells outcomes
     * apart.
     */
    @Override
    public final void onResult(Status status) {
        TaskUtil.ILil(status, Boolean.TRUE, this.taskSource);
    }
}
