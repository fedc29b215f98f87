/*
 * Finishes a gift box claim by dismissing the loading dialog. While the activity is alive, it also
 * marks the box open, posts the box's list position under the TaskCenterGiftRewardPos key and
 * shows the reward gold dialog.
 */
package app.task.ui;

import androidx.annotation.Nullable;

import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.dialog.TaskNewRewardGoldDialog;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import task.GiftBoxBinder;

import app.netcall.ResultCallback;
import app.registry.NamedRegistry;

public class GiftBoxClaimCallback implements ResultCallback {
    public final GiftBoxBinder adapter;
    public final TaskCenterBoxListResponse.TaskGiftBox box;
    public final int position;

    public GiftBoxClaimCallback(GiftBoxBinder adapter, TaskCenterBoxListResponse.TaskGiftBox box, int pos) {
        this.adapter = adapter;
        this.box = box;
        this.position = pos;
    }

    @Override
    public void onResult(@Nullable Object result) {
        // The dialog is dismissed before the activity check, so it closes even when the rest is
        // skipped.
        adapter.getBaseFragment().dismissLoadingDialog();
        if (adapter.getActivity().isDestroyed() || adapter.getActivity().isFinishing()) {
            return;
        }
        box.isOpen = true;
        NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterGiftRewardPos.name()).post(position);
        TaskNewRewardGoldDialog.showRewardGoldDialog(adapter.getActivity(), box.rewardGold);
    }
}
