/*
 * Binds daily-task rows of a RecyclerView multi-type adapter into one row layout, filling in the
 * tag, title, gold reward, HTML description and action button. When an item's countdowntime is
 * positive, convert greys the button and starts a one-second CallbackCountDownTimer. That timer is
 * kept both on the row view's tag and in timers, keyed by the holder's hash code. A later bind of
 * the same recycled view first cancels the timer held in its tag. The constructor registers the
 * delegate as a lifecycle observer, and on destroy onStateChanged calls onFinish on every timer in
 * timers.
 */
package com.jalvilia.page.task.item;

import app.task.ui.DailyTaskCountdownBinder;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.applovin.impl.adview.ViewPostRunnable;
import com.jalvilia.lite.R;
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;
import com.jalvilia.util.CallbackCountDownTimer;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import html.HtmlTextBuilder;

import app.author.follow.ItemClickListener;

public class TaskDailyDelegate implements ItemViewDelegate, LifecycleEventObserver {
    public Activity activity;
    public List<QueryUserMyDailyTaskWapResponse.DailyTaskItem> tasks;
    /**
     * Keyed by ViewHolder hashCode, so binding the same holder again with a new countdown replaces
     * its earlier entry.
     */
    public SparseArray<CallbackCountDownTimer> timers = new SparseArray<>();

    public TaskDailyDelegate(Activity activity, LifecycleOwner lifecycleOwner, List<QueryUserMyDailyTaskWapResponse.DailyTaskItem> tasks){
        this.activity = activity;
        this.tasks = tasks;
        // Registering here is what routes the owner's lifecycle events to onStateChanged;
        // lifecycleOwner must not be null.
        lifecycleOwner.getLifecycle().addObserver(this);
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_time_limited_task_item_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        QueryUserMyDailyTaskWapResponse.DailyTaskItem taskItem = (QueryUserMyDailyTaskWapResponse.DailyTaskItem) item;
        // Accepts every item, so each row in an adapter holding this delegate is bound by convert
        // and must be a DailyTaskItem.
        return true;
    }

    @Override
    public void convert(final ViewHolder holder, Object item, int position) {
        QueryUserMyDailyTaskWapResponse.DailyTaskItem taskItem = (QueryUserMyDailyTaskWapResponse.DailyTaskItem) item;

        // A recycled view may still carry the countdown of its previous item
        if (holder.getConvertView().getTag() != null) {
            CallbackCountDownTimer old = (CallbackCountDownTimer) holder.getConvertView().getTag();
            old.cancel();
            holder.getConvertView().setTag(null);
        }

        // Hidden on each bind and not shown again anywhere in this method.
        holder.getView(R.id.tv_task_time).setVisibility(View.GONE);

        TextView taskName = holder.getView(R.id.tv_task_item_name);
        RelativeLayout rlTaskGold = holder.getView(R.id.rl_task_gold);
        TextView taskGold = holder.getView(R.id.tv_task_item_gold);
        TextView tvTaskItemTag = holder.getView(R.id.tv_task_item_tag);
        TextView taskInfo = holder.getView(R.id.tv_task_item_info);
        TextView tvTaskCoundownHour = holder.getView(R.id.tv_countdown_hour);
        TextView tvTaskCoundownMin = holder.getView(R.id.tv_countdown_min);
        TextView tvTaskCoundownSec = holder.getView(R.id.tv_countdown_sec);
        ImageView down = holder.getView(R.id.iv_task_item_down);
        LinearLayout ll_down = holder.getView(R.id.ll_down);
        // Hidden up front so a recycled row starts without a countdown; the positive-countdown
        // branch below shows it again.
        ll_down.setVisibility(View.GONE);
        TextView taskDo = holder.getView(R.id.tv_task_item_do);
        View view = holder.getView(R.id.v_item_bottom_line);
        if (tasks != null) {
            // Only the last row hides its divider, e.g. with 5 tasks, position 4 hides it and
            // positions 0 to 3 show it; if tasks is null, the divider keeps whatever state the
            // recycled view had.
            if (position == (tasks.size() - 1)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(taskItem.tag)) {
            tvTaskItemTag.setVisibility(View.VISIBLE);
            tvTaskItemTag.setText(taskItem.tag);
        } else {
            // Cleared before hiding so a recycled row keeps no earlier tag text.
            tvTaskItemTag.setText("");
            tvTaskItemTag.setVisibility(View.GONE);
        }

        if (taskItem.countdowntime > 0) {
            // Clickability is stored on the item itself, so it stays false while the countdown is
            // pending.
            taskItem.canClick = false;
            ll_down.setVisibility(View.VISIBLE);
            taskDo.setTextColor(ContextCompat.getColor(activity,R.color.color9F9F9F));
            taskDo.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button_gary));
            // countdowntime is in seconds; tick once per second
            CallbackCountDownTimer timer =
                    new CallbackCountDownTimer(taskItem.countdowntime * 1000, 1000, new DailyTaskCountdownBinder(this, ll_down, tvTaskCoundownHour, tvTaskCoundownMin, tvTaskCoundownSec, taskItem,  taskDo));
            // With countdowntime 90, the timer runs 90000 ms and ticks every 1000 ms; the binder
            // receives this delegate, the countdown views, the item and the button.
            timer.start();
            // Keeping the timer on the view's tag is what lets the next bind of this view cancel
            // it before starting another.
            holder.getConvertView().setTag(timer);
            timers.put(holder.hashCode(),timer);
        }else {
            ll_down.setVisibility(View.GONE);
            taskDo.setTextColor(ContextCompat.getColor(activity,R.color.white));
            taskDo.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button));
            taskItem.canClick = true;
        }

        taskName.setText(taskItem.tasktitle);

        if (!TextUtils.isEmpty(taskItem.gold)) {
            rlTaskGold.setVisibility(View.VISIBLE);
            // A gold of "20" is shown as "+20"; an empty gold hides the whole reward block.
            taskGold.setText(new StringBuilder().append("+").append(taskItem.gold).toString());
        } else {
            taskGold.setText("");
            rlTaskGold.setVisibility(View.GONE);
        }
        // HtmlTextBuilder is tried first, and any exception it throws falls back to Html.fromHtml
        // on the same text; an empty description gives empty text on either path.
        try {
            CharSequence info = TextUtils.isEmpty(taskItem.taskinro) ? "" : new HtmlTextBuilder().build(taskItem.taskinro);
            taskInfo.setText(info);
        } catch (Exception exception) {
            CharSequence info = TextUtils.isEmpty(taskItem.taskinro) ? "" : Html.fromHtml(taskItem.taskinro);
            taskInfo.setText(info);
        }

        taskInfo.setMaxLines(300);
        down.setVisibility(View.GONE);
        // Posted to the view's message queue, so it runs after this bind returns and the text has
        // been set.
        taskInfo.post(new ViewPostRunnable(taskInfo,down,taskItem,5));
        taskDo.setOnClickListener(new ItemClickListener(this, taskItem, 3));
    }


    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // ON_DESTROY is the event whose target state is DESTROYED, so this runs once when the
        // owner is destroyed.
        if (event.getTargetState() == Lifecycle.State.DESTROYED){
            if (timers != null && timers.size() > 0){
                for (int i = 0;i < timers.size();i++){
                    CallbackCountDownTimer t = timers.get(timers.keyAt(i));
                    if (t != null){
                        t.onFinish();
                    }
                }
            }
        }
    }

}
