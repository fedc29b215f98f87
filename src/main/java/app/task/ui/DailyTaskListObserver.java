/*
 * Applies each daily-task emission to the owning delegate. A response object is stored as
 * owner.dailyTaskResponse, its list replaces the contents of owner.dailyTasks, and owner.adapter
 * is told the data changed. The final block settles visibility from whatever dailyTasks holds
 * afterwards, so the list view is shown only when tasks exist. The surrounding container stays
 * visible whenever owner.challengeDetail is non-null, even with no tasks.
 */
package app.task.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;

public final class DailyTaskListObserver implements Observer {

    public final DailyTaskDelegate owner;
    public final RelativeLayout container;
    public final RecyclerView listView;

    public DailyTaskListObserver(DailyTaskDelegate owner, RelativeLayout container, RecyclerView listView) {
        this.owner = owner;
        this.container = container;
        this.listView = listView;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // 日常任务列表
        if (o != null) {
            // A non-null value of another type keeps the previously stored response and applies it
            // again.
            if (o instanceof QueryUserMyDailyTaskWapResponse) {
                owner.dailyTaskResponse = (QueryUserMyDailyTaskWapResponse) o;
            }

            if (owner.dailyTaskResponse.list != null && owner.dailyTaskResponse.list.size() > 0) {
                container.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                // Clearing before addAll replaces the contents, so repeated emissions of the same
                // list do not duplicate rows.
                owner.dailyTasks.clear();
                owner.dailyTasks.addAll(owner.dailyTaskResponse.list);
                owner.adapter.notifyDataSetChanged();
            } else {
                owner.dailyTasks.clear();
                owner.adapter.notifyDataSetChanged();
                listView.setVisibility(View.GONE);
                if (owner.challengeDetail == null) {
                    container.setVisibility(View.GONE);
                }
            }
        } else {
            if (owner.challengeDetail == null) {
                container.setVisibility(View.GONE);
            }
            listView.setVisibility(View.GONE);
        }

        // This block overrides the visibility chosen above. After a null emission, a list still
        // holding three earlier tasks is shown again, because dailyTasks is left untouched in that
        // case.
        if (owner.dailyTasks.size() > 0) {
            container.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
            if (owner.challengeDetail == null) {
                container.setVisibility(View.GONE);
            }
        }
    }
}
