/*
 * Posts a new-task query response to the registry channel keyed by the name of
 * LiveDataConst.TaskCenterNewTaskDate. One stateless shared instance serves every call.
 */
package app.taskcenter.listener;

import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterFragment;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse;

import app.netcall.ResultCallback;
import app.registry.NamedRegistry;

public final class NewTaskListListener implements ResultCallback {
    public static final NewTaskListListener INSTANCE = new NewTaskListListener();

    @Override // app.netcall.ResultCallback
    public final void onResult(Object obj) {
        QueryUserMyNewTaskWapResponse queryUserMyNewTaskWapResponse = (QueryUserMyNewTaskWapResponse) obj;
        int i = TaskCenterFragment.defaultIndex;
        // A null response is dropped, so only real responses reach observers.
        if (queryUserMyNewTaskWapResponse != null) {
            NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterNewTaskDate.name()).post(queryUserMyNewTaskWapResponse);
        }
    }
}
