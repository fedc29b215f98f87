/*
 * Each instance creates its own TaskCompletionSource when constructed, so two instances for the
 * same key never share a task.
 */
package app.apiclient;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * 把 ApiKey 与一个新的 TaskCompletionSource 包装在一起。
 */
public final class KeyedTaskSource {
    public final ApiKey apiKey;
    public final TaskCompletionSource taskSource;
    public KeyedTaskSource(ApiKey apiKey) {
        this.taskSource = new TaskCompletionSource();
        this.apiKey = apiKey;
    }
}
