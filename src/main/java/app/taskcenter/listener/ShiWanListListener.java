/*
 * Posts a ShiWan list response to the registry channel keyed by the name of
 * LiveDataConst.TaskCenterShiWanTaskDate. One stateless shared instance serves every call.
 */
package app.taskcenter.listener;

import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterFragment;
import com.jalvilia.page.task.net.QueryShiWanListResponse;

import app.netcall.ResultCallback;
import app.registry.NamedRegistry;

public final class ShiWanListListener implements ResultCallback {
    public static final ShiWanListListener INSTANCE = new ShiWanListListener();

    @Override // app.netcall.ResultCallback
    public final void onResult(Object obj) {
        QueryShiWanListResponse queryShiWanListResponse = (QueryShiWanListResponse) obj;
        int i = TaskCenterFragment.defaultIndex;
        // A null response is dropped rather than posted.
        if (queryShiWanListResponse != null) {
            NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterShiWanTaskDate.name()).post(queryShiWanListResponse);
        }
    }
}
