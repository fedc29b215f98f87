/*
 * Draws the task-center row for items whose taskItemType is 4: a four-column grid of task entries,
 * an optional points panel, a three-slot ranking with reward text, and a day/hour/minute/second
 * countdown. Each bind first redraws every section from the shared fields taskItems,
 * multipleDetail and topDetail. On a holder's first bind it then registers three observers on
 * named registry channels, bound to owner. Each observer gets this delegate and the views it
 * redraws. The delegate also watches the owner's lifecycle and cancels the countdown timer when
 * the owner is destroyed.
 */
package com.jalvilia.page.task.item;

import app.click.ClickDispatcher2;

import app.task.ui.ShiWanListObserver;
import app.task.ui.ShiWanTaskObserver;
import app.task.ui.ShiWanTopObserver;
import app.task.ui.TaskCountdownCallback;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.mediation.debugger.ui.testmode.InviteAndPopupClickListener;
import com.bumptech.glide.Glide;
import com.example.mvvm.base.BaseFragment;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.lite.R;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.net.QueryShiWanListResponse;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse;
import com.jalvilia.page.task.net.QueryShiWanTopDetailResponse;
import com.jalvilia.page.task.widget.EarnPointView;
import com.jalvilia.util.CallbackCountDownTimer;
import com.jalvilia.widget.RoundImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import app.registry.NamedRegistry;

public class TaskCenterShiWanDelagate implements ItemViewDelegate<TaskCenterItem>, LifecycleEventObserver {

    /**
     * The same list object is handed to the grid adapter and its TaskShiWanDelegate on every bind,
     * and its size alone decides whether the grid and its content wrapper are shown.
     */
    public List<QueryShiWanListResponse.ShiWanTaskItem> taskItems = new ArrayList<>();

    /**
     * Replaced on every convert call, so it always refers to the adapter of the most recent bind.
     */
    public BaseRecyclerAdapter adapter;

    /**
     * Read on each bind. When null, the ranking, reward text and countdown are not redrawn, and
     * only an existing timer is finished.
     */
    public QueryShiWanTopDetailResponse topDetail;

    /**
     * At most one timer is kept here. A new countdown calls onFinish on the previous one before
     * replacing it, and a destroy event cancels it and clears the field.
     */
    public CallbackCountDownTimer countDownTimer;

    public Activity activity;

    public LifecycleOwner owner;

    public QueryShiWanMultipleDetailResponse multipleDetail;

    public QueryShiWanListResponse listResponse;

    /**
     * Registers itself on the owner's lifecycle so onStateChanged can stop the timer. The fragment
     * argument is not stored.
     */
    public TaskCenterShiWanDelagate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_shiwan_task_layout;
    }

    @Override
    public boolean isForViewType(TaskCenterItem item, int position) {
        // The item is cast to TaskCenterItem on the way in, so every item given to the owning
        // adapter must be a TaskCenterItem.
        return item.taskItemType == 4;
    }

    @Override
    public void convert(ViewHolder holder, TaskCenterItem item, int position) {
        TextView tvShiWanTitle = holder.getView(R.id.tv_shiwan_title);
        EarnPointView earnPointView = holder.getView(R.id.earnPointView);
        RelativeLayout rlContent = holder.getView(R.id.rl_shiwan_content);
        RelativeLayout rlRankBottom = holder.getView(R.id.rl_rank_bottom);
        rlRankBottom.setOnClickListener(new InviteAndPopupClickListener(this, 9));
        // The content block, ranking block and rank label start hidden on every bind, so a
        // recycled holder does not keep visibility from an earlier bind. The data branches below
        // turn them back on.
        rlContent.setVisibility(View.GONE);
        RelativeLayout rlRankTop = holder.getView(R.id.rl_rank_top);
        RelativeLayout rlRank = holder.getView(R.id.rl_shiwan_rank);
        AppCompatTextView tvRankName = holder.getView(R.id.tv_rank_name);
        rlRank.setVisibility(View.GONE);
        tvRankName.setVisibility(View.GONE);

        RelativeLayout rlRankOne = holder.getView(R.id.rl_rank_one);
        RoundImageView rivUserPhotoOne = holder.getView(R.id.riv_user_photo_one);
        AppCompatTextView tvNameOne = holder.getView(R.id.tv_name_one);
        TextView tvGoldOne = holder.getView(R.id.tv_gold_one);

        RelativeLayout rlRankTwo = holder.getView(R.id.rl_rank_two);
        RoundImageView rivUserPhotoTwo = holder.getView(R.id.riv_user_photo_two);
        AppCompatTextView tvNameTwo = holder.getView(R.id.tv_name_two);
        TextView tvGoldTwo = holder.getView(R.id.tv_gold_two);

        RelativeLayout rlRankThere = holder.getView(R.id.rl_rank_there);
        RoundImageView rivUserPhotoThere = holder.getView(R.id.riv_user_photo_there);
        AppCompatTextView tvNameThere = holder.getView(R.id.tv_name_there);
        TextView tvGoldThere = holder.getView(R.id.tv_gold_there);
        AppCompatTextView tvRankInfo = holder.getView(R.id.tv_rank_info);
        AppCompatTextView tvRule = holder.getView(R.id.tv_rule);
        TextView tvDay = holder.getView(R.id.tv_countdown_day);
        TextView tvHour = holder.getView(R.id.tv_countdown_hour);
        TextView tvMinute = holder.getView(R.id.tv_countdown_min);
        TextView tvSecond = holder.getView(R.id.tv_countdown_sec);
        // The rule link text is the rules_rank string with ">" appended.
        tvRule.setText(activity.getString(R.string.rules_rank)+">");
        tvRule.setOnClickListener(new ClickDispatcher2(this, 10));

        //当前任务列表
        RecyclerView rvShiWanTask = holder.getView(R.id.rv_shiwan_task);
        GridLayoutManager layoutManager = new GridLayoutManager(activity,4);
        rvShiWanTask.setLayoutManager(layoutManager);
        // A fresh adapter and item delegate are built around the shared taskItems list each time
        // the row is bound.
        adapter = new BaseRecyclerAdapter(activity,taskItems);
        TaskShiWanDelegate taskDelegate =
                new TaskShiWanDelegate(activity, owner, taskItems);
        adapter.addItemViewDelegate(taskDelegate);
        rvShiWanTask.setAdapter(adapter);

        // An empty list hides both the grid and its content wrapper.
        if(taskItems.size() > 0){
            rvShiWanTask.setVisibility(View.VISIBLE);
            rlContent.setVisibility(View.VISIBLE);
        }
        else{
            rvShiWanTask.setVisibility(View.GONE);
            rlContent.setVisibility(View.GONE);
        }

        // Points data takes priority for the title. It shows the ranking frame and a label built
        // as beginTimeLocal + "-" + endTimeLocal. Without it, the title falls back to
        // trial_mission_tasks and the points view is hidden.
        if(multipleDetail != null){
            rlRank.setVisibility(View.VISIBLE);
            rlRankTop.setVisibility(View.VISIBLE);
            rlRankBottom.setVisibility(View.VISIBLE);
            tvRankName.setVisibility(View.VISIBLE);
            tvRankName.setText(multipleDetail.beginTimeLocal + "-" + multipleDetail.endTimeLocal);

            earnPointView.setVisibility(View.VISIBLE);
            earnPointView.setData(multipleDetail);
            tvShiWanTitle.setText(R.string.shiwan_earn_point);
        }
        else {
            tvShiWanTitle.setText(R.string.trial_mission_tasks);
            earnPointView.setVisibility(View.GONE);
        }

        if(topDetail != null){
            // Both tragetNum and totalReward must be non-empty. Each value is wrapped in bold red
            // font tags and passed as the two format arguments. For example, tragetNum "3",
            // monetaryUnit "$" and totalReward "50" give "<b><font color='#FF493E' >3</font></b>"
            // and "<b><font color='#FF493E' >$50</font></b>". If either is empty, the text is
            // cleared.
            if(!TextUtils.isEmpty(topDetail.totalReward) && !TextUtils.isEmpty(topDetail.tragetNum)) {
                String mubNum = "<b><font color='#FF493E' >" + topDetail.tragetNum + "</font></b>";
                String mubAward = "<b><font color='#FF493E' >" + topDetail.monetaryUnit + topDetail.totalReward + "</font></b>";
                tvRankInfo.setText(Html.fromHtml(activity.getString(R.string.top_app_game_gold_coins_share, mubNum, mubAward)));
            }
            else {
                tvRankInfo.setText("");
            }
            // A non-empty list fills the three slots from indexes 0, 1 and 2 when present. For
            // example, with two entries, slots one and two show photo, nick name and gold. Slot
            // three shows the default photo and to_be_listed, and its gold view is hidden.
            if(topDetail.topItems != null && topDetail.topItems.size() > 0) {
                rlRank.setVisibility(View.VISIBLE);
                rlRankTop.setVisibility(View.VISIBLE);
                rlRankBottom.setVisibility(View.VISIBLE);
                tvRankName.setVisibility(View.VISIBLE);

                if (topDetail.topItems != null && topDetail.topItems.size() >= 1) {
                    rlRankOne.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem topItem = topDetail.topItems.get(0);
                    // Glide shows default_photo while loading and if loading fails, and skips the
                    // fade animation.
                    Glide.with(activity).load(topItem.photo).dontAnimate().error(com.belsavan.easyad.R.drawable.default_photo)
                            .placeholder(com.belsavan.easyad.R.drawable.default_photo).into(rivUserPhotoOne);
                    tvNameOne.setText(!TextUtils.isEmpty(topItem.nickName) ? topItem.nickName : "");
                    tvGoldOne.setText(!TextUtils.isEmpty(topItem.totalGold) ? topItem.totalGold : "");
                    tvGoldOne.setVisibility(View.VISIBLE);
                } else {
                    rlRankOne.setVisibility(View.VISIBLE);
                    rivUserPhotoOne.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    tvNameOne.setText(R.string.to_be_listed);
                    tvGoldOne.setVisibility(View.INVISIBLE);
                }

                if (topDetail.topItems != null && topDetail.topItems.size() >= 2) {
                    rlRankTwo.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem topItem = topDetail.topItems.get(1);
                    Glide.with(activity).load(topItem.photo).dontAnimate().error(com.belsavan.easyad.R.drawable.default_photo)
                            .placeholder(com.belsavan.easyad.R.drawable.default_photo).into(rivUserPhotoTwo);
                    tvNameTwo.setText(!TextUtils.isEmpty(topItem.nickName) ? topItem.nickName : "");
                    tvGoldTwo.setText(!TextUtils.isEmpty(topItem.totalGold) ? topItem.totalGold : "");
                    tvGoldTwo.setVisibility(View.VISIBLE);
                } else {
                    rlRankTwo.setVisibility(View.VISIBLE);
                    rivUserPhotoTwo.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    tvNameTwo.setText(R.string.to_be_listed);
                    tvGoldTwo.setVisibility(View.GONE);
                }

                if (topDetail.topItems != null && topDetail.topItems.size() >= 3) {
                    rlRankThere.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem topItem = topDetail.topItems.get(2);
                    Glide.with(activity).load(topItem.photo).dontAnimate().error(com.belsavan.easyad.R.drawable.default_photo)
                            .placeholder(com.belsavan.easyad.R.drawable.default_photo).into(rivUserPhotoThere);
                    tvNameThere.setText(!TextUtils.isEmpty(topItem.nickName) ? topItem.nickName : "");
                    tvGoldThere.setText(!TextUtils.isEmpty(topItem.totalGold) ? topItem.totalGold : "");
                    tvGoldThere.setVisibility(View.VISIBLE);
                } else {
                    rlRankThere.setVisibility(View.VISIBLE);
                    rivUserPhotoThere.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    tvNameThere.setText(R.string.to_be_listed);
                    tvGoldThere.setVisibility(View.GONE);
                }
            }
            else if(!TextUtils.isEmpty(topDetail.taskId)){
                rlRank.setVisibility(View.VISIBLE);
                rlRankTop.setVisibility(View.VISIBLE);
                rlRankBottom.setVisibility(View.VISIBLE);
                tvRankName.setVisibility(View.VISIBLE);

                rlRankOne.setVisibility(View.VISIBLE);
                rivUserPhotoOne.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                tvNameOne.setText(R.string.to_be_listed);
                tvGoldOne.setVisibility(View.INVISIBLE);

                rlRankTwo.setVisibility(View.VISIBLE);
                rivUserPhotoTwo.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                tvNameTwo.setText(R.string.to_be_listed);
                tvGoldTwo.setVisibility(View.GONE);

                rlRankThere.setVisibility(View.VISIBLE);
                rivUserPhotoThere.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                tvNameThere.setText(R.string.to_be_listed);
                tvGoldThere.setVisibility(View.GONE);
            }

            // Only a positive countDownTime starts a timer, built from that value and 1000.
            // TaskCountdownCallback receives the four countdown views.
            if(topDetail.countDownTime > 0){
                if(countDownTimer != null){
                    countDownTimer.onFinish();
                }
                countDownTimer = new CallbackCountDownTimer(topDetail.countDownTime,1000,
                        new TaskCountdownCallback(this,tvDay,tvHour,tvMinute,tvSecond));
                countDownTimer.start();
            }
            else {
                // With no time left, the day view is given a zero text but hidden, and hours,
                // minutes and seconds read "00".
                tvDay.setText("0"+activity.getString(R.string.day_countdown));
                tvDay.setVisibility(View.GONE);
                tvHour.setText("00");
                tvMinute.setText("00");
                tvSecond.setText("00");
            }
        }
        else {
            // Without top data, an existing timer is finished but the field keeps its reference.
            if(countDownTimer != null){
                countDownTimer.onFinish();
            }
        }

        // Observers are attached once per holder, so a rebind adds no second set.
        if (holder.itemView.getTag(R.id.rl_shiwan_content) != null) return;
        // The marker is stored under the rl_shiwan_content id as a tag key, so it does not collide
        // with other tags on the item view.
        holder.itemView.setTag(R.id.rl_shiwan_content, Boolean.TRUE);
        //头部条排行榜信息获取
        NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterShiWanTopDetailDate.name())
                .observeSticky(owner, new ShiWanTopObserver(this,tvRankInfo,
                        rlRank,rlRankTop,rlRankBottom,
                        tvRankName,rlRankOne,rivUserPhotoOne,
                        tvNameOne,tvGoldOne,rlRankTwo,rivUserPhotoTwo,
                        tvNameTwo,tvGoldTwo,rlRankThere,rivUserPhotoThere,
                        tvNameThere,tvGoldThere,tvDay,tvHour,tvMinute,
                        tvSecond,tvShiWanTitle));
        //头部条排行榜任务列表
        NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterShiWanTaskDate.name())
                .observeSticky(owner,new ShiWanListObserver(this,rvShiWanTask,rlContent));

        //头部条赚积分数据
        NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterEarnPoint.name())
                .observeSticky(owner,new ShiWanTaskObserver(this,rlRank,rlRankTop,tvRankName,
                        earnPointView,tvShiWanTitle));
    }

    /**
     * Only an event whose target state is DESTROYED (ON_DESTROY) stops the timer. Clearing the
     * field lets a later bind start from a clean state.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if(event.getTargetState() == Lifecycle.State.DESTROYED){
            if(countDownTimer != null){
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }
}
