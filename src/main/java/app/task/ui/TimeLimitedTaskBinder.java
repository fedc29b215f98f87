/*
 * Binds the task-center row of type 5, which holds a horizontal list of new-user tasks and a
 * vertical list of time-limited tasks. Each bind builds new adapters over the two shared item
 * lists and shows the row only when at least one list has items. On a holder's first bind it
 * subscribes observers for the new-task and time-task keys and hands them this binder and the
 * holder's views. The new-user task button goes through handleNewTaskJump, which opens a screen
 * chosen by the item's jumpType.
 */
package app.task.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.BaseFragment;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.lite.R;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.me.UserInfoActivity;
import com.jalvilia.page.offer.OfferActivity;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse;
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse;
import com.jalvilia.page.task.widget.CenterLayoutManager;
import com.jalvilia.util.LoginUtils;
import com.safedk.android.utils.Logger;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.common.UserSession;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import app.registry.NamedRegistry;

public class TimeLimitedTaskBinder implements ItemViewDelegate<TaskCenterItem> {
    public Activity activity;
    public LifecycleOwner lifecycleOwner;
    /**
     * Both lists are given to each adapter and item delegate built in convert, and convert's size
     * check reads them, so the row's visibility follows their contents.
     */
    public List<QueryXianShiTaskWapResponse.TimeLimiterTaskItem> limitedTaskItems = new ArrayList<>();
    public List<QueryUserMyNewTaskWapResponse.NewTaskItem> newUserTaskItems = new ArrayList<>();
    public BaseRecyclerAdapter limitedTaskAdapter;
    public BaseRecyclerAdapter newUserAdapter;
    /**
     * In convert these are only compared against null, as the first visibility test.
     */
    public QueryXianShiTaskWapResponse limitedTaskResponse;
    public QueryUserMyNewTaskWapResponse newUserTaskResponse;

    public TimeLimitedTaskBinder(Activity activity, LifecycleOwner lifecycleOwner, BaseFragment fragment) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void convert(ViewHolder holder, TaskCenterItem item, int pos) {
        RelativeLayout rl_time_task = (RelativeLayout) holder.getView(R.id.rl_time_task);
        rl_time_task.setVisibility(View.GONE);
        RelativeLayout rl_new_user_task = (RelativeLayout) holder.getView(R.id.rl_new_user_task);
        RelativeLayout rl_new_user_task_one = (RelativeLayout) holder.getView(R.id.rl_new_user_task_one);
        TextView tv_task_time_new_task = (TextView) holder.getView(R.id.tv_task_time_new_task);
        TextView tv_task_item_num = (TextView) holder.getView(R.id.tv_task_item_num);
        TextView tv_task_item_do_new_task = (TextView) holder.getView(R.id.tv_task_item_do_new_task);
        RecyclerView rv_new_user_task = (RecyclerView) holder.getView(R.id.rv_new_user_task);
        // The item is read from the button's tag at click time rather than captured at bind, so
        // the listener acts on whatever item the tag holds then. A missing tag makes
        // handleNewTaskJump return at once.
        tv_task_item_do_new_task.setOnClickListener(v -> {
            QueryUserMyNewTaskWapResponse.NewTaskItem newTaskItem = (QueryUserMyNewTaskWapResponse.NewTaskItem) tv_task_item_do_new_task.getTag();
            handleNewTaskJump(newTaskItem);
        });
        TextView tv_task_time = (TextView) holder.getView(R.id.tv_task_time);
        TextView tv_task_item_name = (TextView) holder.getView(R.id.tv_task_item_name);
        RelativeLayout rl_task_gold = (RelativeLayout) holder.getView(R.id.rl_task_gold);
        TextView tv_task_item_gold = (TextView) holder.getView(R.id.tv_task_item_gold);
        TextView tv_tt_task_item_tag = (TextView) holder.getView(R.id.tv_task_item_tag);
        TextView tv_task_item_info = (TextView) holder.getView(R.id.tv_task_item_info);
        ImageView iv_task_item_down = (ImageView) holder.getView(R.id.iv_task_item_down);
        TextView tv_task_item_do = (TextView) holder.getView(R.id.tv_task_item_do);
        holder.getView(R.id.v_item_bottom_line);
        // CenterLayoutManager lays the new-user tasks out horizontally; the adapter is rebuilt on
        // each bind over the same newUserTaskItems list.
        rv_new_user_task.setLayoutManager(new CenterLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        newUserAdapter = new BaseRecyclerAdapter(activity, newUserTaskItems);
        newUserAdapter.addItemViewDelegate(new NewUserTaskBinder(activity, newUserTaskItems));
        rv_new_user_task.setAdapter(newUserAdapter);

        View lineView = holder.getView(R.id.view_line);
        RecyclerView rv_limited_task = (RecyclerView) holder.getView(R.id.rv_limited_task);
        rv_limited_task.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        limitedTaskAdapter = new BaseRecyclerAdapter(activity, limitedTaskItems);
        limitedTaskAdapter.addItemViewDelegate(new TimeLimitedTaskDelegate(activity, limitedTaskItems));
        rv_limited_task.setAdapter(limitedTaskAdapter);
        // The item-count check below runs after this one and sets visibility again, so it decides
        // the result. With both responses non-null but both lists empty, the row ends up gone;
        // with one item in either list, it is visible.
        if (newUserTaskResponse == null && limitedTaskResponse == null) {
            rl_time_task.setVisibility(View.GONE);
        } else {
            rl_time_task.setVisibility(View.VISIBLE);
        }

        if (newUserTaskItems.size() == 0 && limitedTaskItems.size() == 0) {
            rl_time_task.setVisibility(View.GONE);
        } else {
            rl_time_task.setVisibility(View.VISIBLE);
        }

        // Observers are attached once per holder; each gets this holder's views and updates them
        // when data is posted under its key.
        if (holder.itemView.getTag(R.id.rl_time_task) == null) {
            holder.itemView.setTag(R.id.rl_time_task, Boolean.TRUE);
            // NewTaskObserver gets the new-user list and single-task views, and
            // TimeLimitTaskObserver gets the limited list and divider. Each also gets rl_time_task
            // and this binder.
            NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterNewTaskDate.name())
                    .observeSticky(lifecycleOwner, new NewTaskObserver(this, tv_task_time_new_task, tv_task_item_num, rv_new_user_task, rl_new_user_task, rl_new_user_task_one, tv_task_time, tv_task_item_name, rl_task_gold, tv_task_item_gold, tv_tt_task_item_tag, tv_task_item_info, iv_task_item_down, tv_task_item_do, rl_time_task));
            NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterTimeTaskDate.name())
                    .observeSticky(lifecycleOwner, new TimeLimitTaskObserver(this, rv_limited_task, lineView, rl_time_task));
        }
    }

    @Override
    public boolean isForViewType(TaskCenterItem item, int pos) {
        // Only items of type 5 use this row.
        return item.taskItemType == 5;
    }


    /**
     * Acts only for a non-null item whose taskState is 3 and whose jumpType is non-empty, and only
     * when the user is logged in. jumpType values not listed below do nothing.
     */
    public final void handleNewTaskJump(QueryUserMyNewTaskWapResponse.NewTaskItem newTaskItem){
        if (newTaskItem == null)return;
            if (3 == newTaskItem.taskState && !TextUtils.isEmpty(newTaskItem.jumpType)){
                if (!LoginUtils.isLoggedIn(activity)) {
                    return;
                }
                // "1" opens UserInfoActivity, "2" opens the home screen on Tab_Book_City, and "4"
                // opens it on Tab_Flow. "3" and "5" open Tab_Book_City and also post the jumpType
                // string under JumpToLuckyDraw; for example, "5" is posted as "5".
                switch (newTaskItem.jumpType){
                    case "1":
                        safeStartActivity(activity, UserInfoActivity.Companion.createIntent(activity));
                        break;
                    case "2":
                        safeStartActivity(activity, HomeActivity.createIntentWithTag(activity, "Tab_Book_City"));
                        break;
                    case "3":
                    case "5":
                        safeStartActivity(activity, HomeActivity.createIntentWithTag(activity, "Tab_Book_City"));
                        NamedRegistry.getOrCreateAny(LiveDataConst.JumpToLuckyDraw.name()).post(newTaskItem.jumpType);
                        break;
                    case "4":
                        safeStartActivity(activity, HomeActivity.createIntentWithTag(activity, "Tab_Flow"));
                        break;
                    case "7":
                        // "7", "8" and "13" start OfferActivity with 3, 4 and 1, and only when the
                        // user is logged in and UserSession.getOpenId() is non-empty. Otherwise
                        // the click does nothing.
                        if (LoginUtils.isLoggedIn(activity) && !UserSession.getOpenId().isEmpty()) {
                            OfferActivity.start(activity, 3);
                        }
                        break;
                    case "8":
                        if (LoginUtils.isLoggedIn(activity) && !UserSession.getOpenId().isEmpty()) {
                            OfferActivity.start(activity, 4);
                        }
                        break;
                    case "13":
                        if (LoginUtils.isLoggedIn(activity) && !UserSession.getOpenId().isEmpty()) {
                            OfferActivity.start(activity, 1);
                        }
                        break;
                    default:
                        break;
                }
            }
    }

    // Logs the launch and skips it when no intent was built.
    public static void safeStartActivity(Activity activity, Intent intent) {
        // The log line is written before the null check, so skipped launches are logged too.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_time_limited_task_layout;
    }
}
