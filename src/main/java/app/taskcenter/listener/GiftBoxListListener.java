/*
 * Posts a gift box list response to the registry channel keyed by the name of
 * LiveDataConst.TaskCenterGiftBoxListDate. One stateless shared instance serves every call.
 */
package app.taskcenter.listener;

import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterFragment;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;

import app.netcall.ResultCallback;
import app.registry.NamedRegistry;

public final class GiftBoxListListener implements ResultCallback {
    public static final GiftBoxListListener INSTANCE = new GiftBoxListListener();

    @Override // app.netcall.ResultCallback
    public final void onResult(Object obj) {
        TaskCenterBoxListResponse taskCenterBoxListResponse = (TaskCenterBoxListResponse) obj;
        int i = TaskCenterFragment.defaultIndex;
        // A null response is dropped rather than posted.
        if (taskCenterBoxListResponse != null) {
            NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterGiftBoxListDate.name()).post(taskCenterBoxListResponse);
        }
    }
}
