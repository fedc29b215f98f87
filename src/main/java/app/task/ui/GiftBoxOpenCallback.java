/*
 * Handles the result of a box-open request by first dismissing the loading dialog. Only if the
 * activity is still alive does it mark the box as opened, post the stored position to the registry
 * channel named by TaskCenterGiftRewardPos, and show the reward dialog with the box's gold amount.
 * The result object itself is never read.
 */
package app.task.ui;

import androidx.annotation.Nullable;

import app.netcall.ResultCallback;
import app.registry.NamedRegistry;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.dialog.TaskNewRewardGoldDialog;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import task.GiftBoxBinder;

public class GiftBoxOpenCallback implements ResultCallback {

    public final GiftBoxBinder owner;
    public final TaskCenterBoxListResponse.TaskGiftBox box;
    public final int position;

    public GiftBoxOpenCallback(GiftBoxBinder owner, TaskCenterBoxListResponse.TaskGiftBox box, int position) {
        this.owner = owner;
        this.box = box;
        this.position = position;
    }

    // Marks the box as opened, notifies its position and shows the reward once the request returns
    @Override
    public void onResult(@Nullable Object result) {
        // Dismissed before the lifecycle check, so the loading dialog is cleared even when the
        // method returns early.
        owner.getBaseFragment().dismissLoadingDialog();
        if (owner.getActivity().isDestroyed() || owner.getActivity().isFinishing()) {
            return;
        }
        box.isOpen = true;
        NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterGiftRewardPos.name()).post(position);
        TaskNewRewardGoldDialog.showRewardGoldDialog(owner.getActivity(), box.gold);
    }
}
