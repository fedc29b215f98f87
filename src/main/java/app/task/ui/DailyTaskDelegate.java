/*
 * Renders the task-center row whose taskItemType is 6: a vertical list of daily tasks plus a
 * read-challenge view. Each bind builds a new adapter over the dailyTasks list, then sets
 * visibility from dailyTasks and challengeDetail. DailyTaskListObserver and ReadChallengeObserver,
 * attached on a holder's first bind, update this delegate afterwards. The section container stays
 * visible when either source has data.
 */
package app.task.ui;

import app.registry.NamedRegistry;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.BaseFragment;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.lite.R;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.item.TaskDailyDelegate;
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;
import com.jalvilia.page.task.widget.ReadEarnPointView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public class DailyTaskDelegate implements ItemViewDelegate<TaskCenterItem> {

    public Activity activity;
    public LifecycleOwner lifecycleOwner;
    /**
     * This list is handed to both the adapter and TaskDailyDelegate in convert.
     */
    public List<QueryUserMyDailyTaskWapResponse.DailyTaskItem> dailyTasks = new ArrayList<>();
    public QueryUserMyDailyTaskWapResponse dailyTaskResponse;
    public BaseRecyclerAdapter adapter;
    /**
     * When this is non-null, the read-challenge view and the section container are shown even with
     * no daily tasks.
     */
    public QueryReadChallengeDetailResp challengeDetail;

    public DailyTaskDelegate(Activity activity, LifecycleOwner lifecycleOwner, BaseFragment fragment) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_daily_task_layout;
    }

    @Override
    public void convert(ViewHolder viewHolder, TaskCenterItem taskCenterItem, int i) {
        RelativeLayout rl_daily_task = (RelativeLayout) viewHolder.getView(R.id.rl_daily_task);
        ReadEarnPointView readEarnPointView = viewHolder.getView(R.id.readEarnPointView);
        // The container is hidden first; the two checks below decide its final state.
        rl_daily_task.setVisibility(View.GONE);
        RecyclerView rv_daily_task = (RecyclerView) viewHolder.getView(R.id.rv_daily_task);
        rv_daily_task.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL,
                false));
        // A new adapter replaces this field on every bind, so the field points at the adapter of
        // the most recently bound holder.
        adapter = new BaseRecyclerAdapter<>(activity, dailyTasks);
        adapter.addItemViewDelegate(new TaskDailyDelegate(activity, lifecycleOwner, dailyTasks));
        rv_daily_task.setAdapter(adapter);

        // Example: with no tasks and a challenge detail, the list is hidden here, the container is
        // not hidden, and the block below then shows the container and the challenge view.
        if(dailyTasks.size() > 0) {
            rl_daily_task.setVisibility(View.VISIBLE);
            rv_daily_task.setVisibility(View.VISIBLE);
        } else {
            rv_daily_task.setVisibility(View.GONE);
            // With no tasks, the container is hidden only when there is no challenge either.
            if(challengeDetail == null)
                rl_daily_task.setVisibility(View.GONE);
        }
        if(challengeDetail != null) {
            readEarnPointView.setVisibility(View.VISIBLE);
            rl_daily_task.setVisibility(View.VISIBLE);
            readEarnPointView.setData(challengeDetail);
        } else {
            readEarnPointView.setVisibility(View.GONE);
        }

        // Both observers hold this holder's views and are scoped to lifecycleOwner's lifecycle.
        // They are attached once per holder, so a rebind adds no second pair.
        if (viewHolder.itemView.getTag(R.id.rl_daily_task) != null) return;
        viewHolder.itemView.setTag(R.id.rl_daily_task, Boolean.TRUE);
        NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterDailyTaskDate.name()).
                observeSticky(lifecycleOwner, new DailyTaskListObserver(this, rl_daily_task, rv_daily_task));
        NamedRegistry.getOrCreateAny(LiveDataConst.READ_EARN_POINT.name()).
                observeSticky(lifecycleOwner, new ReadChallengeObserver(this, readEarnPointView, rl_daily_task));
    }

    @Override
    public boolean isForViewType(TaskCenterItem taskCenterItem, int i) {
        if(taskCenterItem.taskItemType == 6) {
            return true;
        }
        return false;
    }
}
