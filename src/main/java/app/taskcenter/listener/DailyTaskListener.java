/*
 * Posts a daily-task query response to the registry channel keyed by the name of
 * LiveDataConst.TaskCenterDailyTaskDate. One shared instance serves every call, since the listener
 * holds no state.
 */
package app.taskcenter.listener;

import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterFragment;
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;

import app.netcall.ResultCallback;
import app.registry.NamedRegistry;

public final class DailyTaskListener implements ResultCallback {
    public static final DailyTaskListener INSTANCE = new DailyTaskListener();

    @Override // app.netcall.ResultCallback
    public final void onResult(Object obj) {
        QueryUserMyDailyTaskWapResponse queryUserMyDailyTaskWapResponse = (QueryUserMyDailyTaskWapResponse) obj;
        int i = TaskCenterFragment.defaultIndex;
        // A null response posts nothing, so observers of the channel only ever receive a real
        // response.
        if (queryUserMyDailyTaskWapResponse != null) {
            NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterDailyTaskDate.name()).post(queryUserMyDailyTaskWapResponse);
        }
    }
}
