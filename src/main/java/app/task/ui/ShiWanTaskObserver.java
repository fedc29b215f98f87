/*
 * Applies multiple-detail updates to the trial-task section. A response is stored on the delegate
 * and shows the time range, the earn-point view and the earn label. Null clears the stored detail;
 * when the delegate also has no task-list response, it hides the section and restores the default
 * label.
 */
package app.task.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.jalvilia.lite.R;
import com.jalvilia.page.task.item.TaskCenterShiWanDelagate;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse;
import com.jalvilia.page.task.widget.EarnPointView;

public final class ShiWanTaskObserver implements Observer {
    public final TaskCenterShiWanDelagate delegate;
    public final RelativeLayout container;
    public final RelativeLayout rl_time_layout;
    public final AppCompatTextView tv_task_item_time;
    public final EarnPointView earnPointView;
    public final TextView tv_task_item_do;

    public ShiWanTaskObserver(TaskCenterShiWanDelagate taskCenterShiWanDelagate, RelativeLayout relativeLayout, RelativeLayout relativeLayout1, AppCompatTextView appCompatTextView, EarnPointView earnPointView, TextView tv_task_item_do) {
        delegate = taskCenterShiWanDelagate;
        container = relativeLayout;
        rl_time_layout = relativeLayout1;
        tv_task_item_time = appCompatTextView;
        this.earnPointView = earnPointView;
        this.tv_task_item_do = tv_task_item_do;
    }

    @Override
    public final void onChanged(Object it) {
        if (it != null) {
            // Non-null values of any other type are ignored.
            if (it instanceof QueryShiWanMultipleDetailResponse) {
                delegate.multipleDetail = (QueryShiWanMultipleDetailResponse) it;
                container.setVisibility(View.VISIBLE);
                rl_time_layout.setVisibility(View.VISIBLE);
                tv_task_item_time.setVisibility(View.VISIBLE);
                // The time text joins the two local times with a dash, so "10:00" and "12:00" give
                // "10:00-12:00".
                tv_task_item_time.setText(delegate.multipleDetail.beginTimeLocal + "-" + delegate.multipleDetail.endTimeLocal);
                earnPointView.setVisibility(View.VISIBLE);
                earnPointView.setData(delegate.multipleDetail);
                tv_task_item_do.setText(R.string.shiwan_earn_point);
            }
        } else {
            // A null update always clears the stored detail and hides the earn-point view,
            // whatever listResponse holds.
            delegate.multipleDetail = null;
            earnPointView.setVisibility(View.GONE);
            // keep the section visible while the task list still has data
            if (delegate.listResponse == null) {
                container.setVisibility(View.GONE);
                // Only the time text is hidden here; rl_time_layout keeps its current visibility.
                tv_task_item_time.setVisibility(View.GONE);
                tv_task_item_do.setText(R.string.trial_mission_tasks);
            }
        }
    }
}
