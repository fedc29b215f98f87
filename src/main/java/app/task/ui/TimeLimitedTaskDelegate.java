/*
 * Binds one row of the time-limited task list from a TimeLimiterTaskItem: divider, time range,
 * title, gold reward, tag, HTML description and action button. Optional fields that are empty
 * clear their text and hide their views, so a recycled row keeps nothing from a previous item. The
 * description is parsed with HtmlTextBuilder, falling back to the platform Html parser if that
 * throws. A posted ViewPostRunnable then works with the text view and the hidden expand icon.
 */
package app.task.ui;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.drarator.DraraTorClickListener;

import com.applovin.impl.adview.ViewPostRunnable;
import com.jalvilia.lite.R;
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import html.HtmlTextBuilder;

public class TimeLimitedTaskDelegate implements ItemViewDelegate<QueryXianShiTaskWapResponse.TimeLimiterTaskItem> {

    public Activity activity;
    /**
     * This list is used only to find the last position; when it is null, divider visibility is not
     * changed.
     */
    public List<QueryXianShiTaskWapResponse.TimeLimiterTaskItem> tasks;

    public TimeLimitedTaskDelegate(Activity activity, List<QueryXianShiTaskWapResponse.TimeLimiterTaskItem> taskItems) {
        this.activity = activity;
        this.tasks = taskItems;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_time_limited_task_item_layout2;
    }

    @Override
    public boolean isForViewType(QueryXianShiTaskWapResponse.TimeLimiterTaskItem taskItem, int i) {
        return true;
    }

    @Override
    public void convert(ViewHolder viewHolder, QueryXianShiTaskWapResponse.TimeLimiterTaskItem taskItem, int i) {

        TextView tv_task_time = viewHolder.getView(R.id.tv_task_time);
        TextView tv_task_item_name = viewHolder.getView(R.id.tv_task_item_name);
        RelativeLayout rl_task_gold = viewHolder.getView(R.id.rl_task_gold);
        TextView tv_task_item_gold = viewHolder.getView(R.id.tv_task_item_gold);
        TextView tv_task_item_tag = viewHolder.getView(R.id.tv_task_item_tag);
        TextView tv_task_item_info = viewHolder.getView(R.id.tv_task_item_info);
        tv_task_item_info.setMaxLines(5);
        ImageView iv_task_item_down = viewHolder.getView(R.id.iv_task_item_down);
        TextView tv_task_item_do = viewHolder.getView(R.id.tv_task_item_do);
        View v_item_bottom_line = viewHolder.getView(R.id.v_item_bottom_line);

        if(tasks != null) {
            // Example: with 3 tasks, position 2 hides the bottom divider and positions 0 and 1
            // show it.
            if(i == tasks.size()-1) {
                v_item_bottom_line.setVisibility(View.GONE);
            } else {
                v_item_bottom_line.setVisibility(View.VISIBLE);
            }
        }


        // Both ends of the range must be non-empty; if either is missing, the whole time text is
        // hidden.
        if((!TextUtils.isEmpty(taskItem.beginTimeLocal)) && (!TextUtils.isEmpty(taskItem.endTimeLocal))) {
            tv_task_time.setVisibility(View.VISIBLE);
            tv_task_time.setText(taskItem.beginTimeLocal + "-" + taskItem.endTimeLocal);
        } else {
            tv_task_time.setVisibility(View.GONE);
        }
        tv_task_item_name.setText(taskItem.tasktitle);
        if(!TextUtils.isEmpty(taskItem.gold)) {
            rl_task_gold.setVisibility(View.VISIBLE);
            tv_task_item_gold.setText("+" + taskItem.gold);
        } else {
            tv_task_item_gold.setText("");
            rl_task_gold.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(taskItem.tag)) {
            tv_task_item_tag.setVisibility(View.VISIBLE);
            tv_task_item_tag.setText(taskItem.tag);
        } else {
            tv_task_item_tag.setText("");
            tv_task_item_tag.setVisibility(View.GONE);
        }
        try {
            CharSequence info = "";
            if(!TextUtils.isEmpty(taskItem.taskinro)) {
                HtmlTextBuilder htmlTextBuilder = new HtmlTextBuilder();
                info = htmlTextBuilder.build(taskItem.taskinro);
            }
            tv_task_item_info.setText(info);
        } catch (Exception e) {
            // fall back to the platform HTML parser
            CharSequence info = "";
            if(!TextUtils.isEmpty(taskItem.taskinro)) {
                info = Html.fromHtml(taskItem.taskinro);
            }
            tv_task_item_info.setText(info);
        }
        // The line limit set earlier is raised to 300 before the posted runnable runs, and the
        // expand icon starts hidden.
        tv_task_item_info.setMaxLines(300);
        iv_task_item_down.setVisibility(View.GONE);
        // post queues the runnable on the view's message queue, so it runs after this bind returns
        // and sees the text set above.
        tv_task_item_info.post(new ViewPostRunnable(tv_task_item_info, iv_task_item_down, taskItem, 4));
        // Each bind creates a new listener carrying this delegate, the current item and 2.
        tv_task_item_do.setOnClickListener(new DraraTorClickListener(this, taskItem, 2));
    }
}
