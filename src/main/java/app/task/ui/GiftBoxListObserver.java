/*
 * Applies each gift-box emission to the owning binder. A TaskCenterBoxListResponse is stored as
 * owner.giftBoxResponse, its boxList replaces owner.giftBoxes, and owner.giftAdapter is refreshed.
 * The container and box list are always shown or hidden together, with no other condition, based
 * on the final size of giftBoxes.
 */
package app.task.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.page.task.net.TaskCenterBoxListResponse;

public final class GiftBoxListObserver implements Observer {

    public final GiftTaskBinder owner;
    public final RelativeLayout container;
    public final RecyclerView boxListView;

    public GiftBoxListObserver(GiftTaskBinder owner, RelativeLayout container, RecyclerView boxListView) {
        this.owner = owner;
        this.container = container;
        this.boxListView = boxListView;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // 领取宝箱的list列表
        if (o != null) {
            // Other non-null values reuse the last stored response.
            if (o instanceof TaskCenterBoxListResponse) {
                owner.giftBoxResponse = (TaskCenterBoxListResponse) o;
            }
            if (owner.giftBoxResponse.boxList != null && owner.giftBoxResponse.boxList.size() > 0) {
                container.setVisibility(View.VISIBLE);
                boxListView.setVisibility(View.VISIBLE);
                owner.giftBoxes.clear();
                owner.giftBoxes.addAll(owner.giftBoxResponse.boxList);
                owner.giftAdapter.notifyDataSetChanged();
            } else {
                owner.giftBoxes.clear();
                owner.giftAdapter.notifyDataSetChanged();
                boxListView.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
            }
        } else {
            // A null emission hides both views here but leaves giftBoxes unchanged, so the check
            // below shows them again if boxes are still held.
            boxListView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
        }

        if (owner.giftBoxes.size() > 0) {
            container.setVisibility(View.VISIBLE);
            boxListView.setVisibility(View.VISIBLE);
        } else {
            boxListView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
        }
    }
}
