/*
 * Completes a task from a module install reply: I1L丨11L passes the status and a possibly null
 * ModuleInstallResponse to TaskUtil.ILil together with the task source given at construction.
 */
package moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class InstallResponseCallback extends zaa {
    public final TaskCompletionSource taskSource;

    public InstallResponseCallback(TaskCompletionSource source) {
        this.taskSource = source;
    }

    /**
     * No checks are made here; a null response is passed through unchanged.
     */
    @Override
    public final void I1L丨11L(Status status, @Nullable ModuleInstallResponse response) {
        TaskUtil.ILil(status, response, this.taskSource);
    }
}
