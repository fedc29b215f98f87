/*
 * Posts a ShiWan multiple-detail response to the registry channel keyed by the name of
 * LiveDataConst.TaskCenterEarnPoint.
 */
package app.taskcenter.listener;

import androidx.annotation.Nullable;

import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterFragment;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse;

import app.netcall.ResultCallback;
import app.registry.NamedRegistry;

public class ShiWanMultipleDetailListener implements ResultCallback {
    /**
     * The fragment argument is not stored or used.
     */
    public ShiWanMultipleDetailListener(TaskCenterFragment fragment) {

    }

    @Override
    public void onResult(@Nullable Object response) {
        QueryShiWanMultipleDetailResponse detailResponse = (QueryShiWanMultipleDetailResponse) response;
        // There is no null check here, so a null response is posted as is.
        NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterEarnPoint.name()).post(detailResponse);
    }

}
