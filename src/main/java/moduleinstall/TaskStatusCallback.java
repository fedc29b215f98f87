/*
 * Completes a task when a zaa callback reports only a status: LlLiL丨L丨 hands that status to
 * TaskUtil.ILil with a null result and the task source given at construction.
 */
package moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback extends zaa {
    public final TaskCompletionSource taskSource;

    public TaskStatusCallback(TaskCompletionSource source) {
        this.taskSource = source;
    }

    @Override
    public final void LlLiL丨L丨(Status status) {
        TaskUtil.ILil(status, null, this.taskSource);
    }
}
