/*
 * Completes a task from a module install intent reply: lIi丨I passes the status and a possibly null
 * ModuleInstallIntentResponse to TaskUtil.ILil with the task source given at construction.
 */
package moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentResponseCallback extends zaa {
    public final TaskCompletionSource taskSource;

    public IntentResponseCallback(TaskCompletionSource source) {
        this.taskSource = source;
    }

    /**
     * A null response is forwarded as is, and the status is not inspected here.
     */
    @Override
    public final void lIi丨I(Status status, @Nullable ModuleInstallIntentResponse response) {
        TaskUtil.ILil(status, response, this.taskSource);
    }
}
