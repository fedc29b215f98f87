/*
 * Completes a task from a module availability reply: ILL丨Ii receives a status and a possibly null
 * ModuleAvailabilityResponse and passes both to TaskUtil.ILil with the task source given at
 * construction.
 */
package moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AvailabilityResponseCallback extends zaa {
    public final TaskCompletionSource taskSource;

    public AvailabilityResponseCallback(TaskCompletionSource source) {
        this.taskSource = source;
    }

    /**
     * The response is forwarded as received, null included, and neither argument is checked here.
     */
    @Override
    public final void ILL丨Ii(Status status, @Nullable ModuleAvailabilityResponse response) {
        TaskUtil.ILil(status, response, this.taskSource);
    }
}
