/*
 * Posts a ShiWan top-detail response to the registry channel keyed by the name of
 * LiveDataConst.TaskCenterShiWanTopDetailDate, through one stateless shared instance.
 */
package app.taskcenter.listener;

import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterFragment;
import com.jalvilia.page.task.net.QueryShiWanTopDetailResponse;

import app.netcall.ResultCallback;
import app.registry.NamedRegistry;

public final class ShiWanTopDetailListener implements ResultCallback {
    public static final ShiWanTopDetailListener INSTANCE = new ShiWanTopDetailListener();

    @Override // app.netcall.ResultCallback
    public final void onResult(Object obj) {
        QueryShiWanTopDetailResponse queryShiWanTopDetailResponse = (QueryShiWanTopDetailResponse) obj;
        int i = TaskCenterFragment.defaultIndex;
        // Unlike the list listeners, a null response is posted without a check.
        NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterShiWanTopDetailDate.name()).post(queryShiWanTopDetailResponse);
    }
}
