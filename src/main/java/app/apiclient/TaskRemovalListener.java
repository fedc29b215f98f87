/*
 * A completion listener that removes its TaskCompletionSource from the tracker's ILil collection
 * when the task completes, whether it succeeded, failed or was cancelled.
 */
package app.apiclient;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRemovalListener implements OnCompleteListener {
    public final TaskCompletionSource source;
    public final zaad manager;
    @Override
    public final void onComplete(@NonNull Task task) {
        this.manager.ILil.remove(this.source);
    }
    public TaskRemovalListener(zaad tracker, TaskCompletionSource taskCompletionSource) {
        this.manager = tracker;
        this.source = taskCompletionSource;
    }
}
