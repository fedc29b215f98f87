/*
 * Receives the reply to a module install request that was started together with an
 * InstallStatusListener. Of the constructor's four arguments, only the task source is kept; the
 * client, the reference and the listener are not stored.
 */
package moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallStatusCallback extends zaa {
    public final TaskCompletionSource taskSource;

    public InstallStatusCallback(zay client, AtomicReference reference, TaskCompletionSource source, InstallStatusListener listener) {
        this.taskSource = source;
    }

    @Override
    public final void I1L丨11L(Status status, @Nullable ModuleInstallResponse response) {
        // A null response takes the else branch. There the status goes to TaskUtil.ILil with a
        // null result and the stored task source.
        if (response != null) {
            throw null;
        } else {
            TaskUtil.ILil(status, null, this.taskSource);
            if (!status.ILL丨Ii() || response != null && response.丨lL) {
                ListenerHolders.createListenerKey(null, "InstallStatusListener");
                throw null;
            }
        }
    }
}
