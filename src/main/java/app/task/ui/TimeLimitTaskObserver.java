/*
 * Applies a time-limited task response to its TimeLimitedTaskBinder. It stores the response,
 * copies the items into limitedTaskItems, refreshes the adapter, and shows or hides the list and
 * the empty view. It then sets the visibility of the whole container from both the new-user and
 * the time-limited sections.
 */
package app.task.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse;

import java.util.Objects;

public final class TimeLimitTaskObserver implements Observer {

    public final TimeLimitedTaskBinder owner;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final RelativeLayout container;

    public TimeLimitTaskObserver(TimeLimitedTaskBinder owner, RecyclerView recyclerView, View emptyView, RelativeLayout container) {
        this.owner = owner;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.container = container;
    }

    @Override
    public void onChanged(Object value) {
        TimeLimitedTaskBinder owner = this.owner;
        ViewGroup group = this.recyclerView;
        View view = this.emptyView;
        RelativeLayout layout = this.container;

        Objects.requireNonNull(owner);

        // A null value hides the list and empty view but leaves limitedTaskResponse and
        // limitedTaskItems as they were.
        if (value != null) {
            // A value of another type skips this assignment, so the check below reads the
            // previously stored response.
            if (value instanceof QueryXianShiTaskWapResponse) {
                owner.limitedTaskResponse = (QueryXianShiTaskWapResponse) value;
            }
            // The views become visible only when itemList holds at least one item; the old items
            // are replaced rather than appended to.
            if (owner.limitedTaskResponse.itemList != null && owner.limitedTaskResponse.itemList.size() > 0) {
                group.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                owner.limitedTaskItems.clear();
                owner.limitedTaskItems.addAll(owner.limitedTaskResponse.itemList);
                owner.limitedTaskAdapter.notifyDataSetChanged();
            } else {
                // A null or empty itemList still clears the old rows and notifies the adapter, so
                // tasks from an earlier response stop showing.
                owner.limitedTaskItems.clear();
                owner.limitedTaskAdapter.notifyDataSetChanged();
                group.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
        } else {
            group.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        if (owner.newUserTaskResponse == null && owner.limitedTaskResponse == null) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }

        // This item-count check runs last and overrides the response check above. For example, if
        // both responses exist but both item lists are empty, the container ends up GONE.
        if (owner.newUserTaskItems.size() == 0 && owner.limitedTaskItems.size() == 0) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }
    }
}
