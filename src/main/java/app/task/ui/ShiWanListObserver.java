/*
 * Applies each task-list emission to the delegate. A QueryShiWanListResponse is stored as
 * delegate.listResponse, its taskList replaces delegate.taskItems, and the adapter is refreshed.
 * Visibility of the list and its container depends only on how many items taskItems holds
 * afterwards. A null emission changes no data and just reapplies visibility to the items already
 * held.
 */
package app.task.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.page.task.item.TaskCenterShiWanDelagate;
import com.jalvilia.page.task.net.QueryShiWanListResponse;

public final class ShiWanListObserver implements Observer {

    public final TaskCenterShiWanDelagate delegate;
    public final RecyclerView listView;
    public final RelativeLayout listContainer;

    public ShiWanListObserver(
            TaskCenterShiWanDelagate delegate,
            RecyclerView listView,
            RelativeLayout listContainer
    ) {
        this.delegate = delegate;
        this.listView = listView;
        this.listContainer = listContainer;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // 小游戏试玩任务列表
        if (o != null) {
            if (o instanceof QueryShiWanListResponse) {
                // A non-null value of another type reuses the previous listResponse.
                delegate.listResponse = (QueryShiWanListResponse) o;
            }

            if (delegate.listResponse.taskList != null && delegate.listResponse.taskList.size() > 0) {
                delegate.taskItems.clear();
                delegate.taskItems.addAll(delegate.listResponse.taskList);
                delegate.adapter.notifyDataSetChanged();
            } else {
                // An empty or null taskList still clears the items, so rows from an earlier
                // emission disappear.
                delegate.taskItems.clear();
                delegate.adapter.notifyDataSetChanged();
            }
        }
        if (delegate.taskItems.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
            listContainer.setVisibility(View.GONE);
        }
    }
}
