/*
 * Binds the task-center gift row. Each bind puts a new adapter with a GiftBoxBinder over the
 * shared giftBoxes list into the row's RecyclerView, and shows the row only when that list has
 * items. On a holder's first bind it also subscribes two observers for the lifecycle owner: one
 * for the gift box list key, and one for the reward position key that GiftBoxClaimCallback posts
 * to.
 */
package app.task.ui;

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
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import app.registry.NamedRegistry;
import app.taskcenter.listener.TaskCenterEventObserver;
import task.GiftBoxBinder;

/**
 * Task-center row for item type 3 that lists gift boxes. giftBoxes is shared with each new adapter
 * and filled by GiftBoxListObserver, its list observer.
 */
public class GiftTaskBinder implements ItemViewDelegate<TaskCenterItem> {
    public Activity activity;
    public LifecycleOwner lifecycleOwner;
    public BaseFragment fragment;

    /**
     * This one list instance is given to every adapter and GiftBoxBinder that convert builds, so
     * they all read the same boxes.
     */
    public List<TaskCenterBoxListResponse.TaskGiftBox> giftBoxes = new ArrayList<>();
    /**
     * Replaced on each convert, so it refers to the adapter from the latest bind.
     */
    public BaseRecyclerAdapter giftAdapter;
    public TaskCenterBoxListResponse giftBoxResponse;

    public GiftTaskBinder(Activity activity, LifecycleOwner lifecycleOwner, BaseFragment fragment) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = fragment;
    }


    @Override
    public void convert(ViewHolder holder, TaskCenterItem item, int pos) {
        RelativeLayout rl_gift_task = (RelativeLayout) holder.getView(R.id.rl_gift_task);
        // The row is hidden first and the size check below decides its final state, so zero boxes
        // leaves both the row and the list gone.
        rl_gift_task.setVisibility(View.GONE);
        RecyclerView rv_gift_task = (RecyclerView) holder.getView(R.id.rv_gift_task);

        rv_gift_task.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        giftAdapter = new BaseRecyclerAdapter(activity,giftBoxes);
        giftAdapter.addItemViewDelegate(new GiftBoxBinder(activity,giftBoxes,fragment));
        rv_gift_task.setAdapter(giftAdapter);
        if (giftBoxes.size()>0){
            rl_gift_task.setVisibility(View.VISIBLE);
            rv_gift_task.setVisibility(View.VISIBLE);
        }else {
            rv_gift_task.setVisibility(View.GONE);
            rl_gift_task.setVisibility(View.GONE);
        }

        // Observers are attached once per holder, so a rebind adds no second pair.
        if (holder.itemView.getTag(R.id.rl_gift_task) != null) return;
        holder.itemView.setTag(R.id.rl_gift_task, Boolean.TRUE);
        // GiftBoxListObserver receives the views from this holder's first bind; later binds of the
        // same holder make no new observer and keep those views.
        NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterGiftBoxListDate.name())
                .observeSticky(lifecycleOwner, new GiftBoxListObserver(this, rl_gift_task, rv_gift_task));

        NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterGiftRewardPos.name())
                .observe(lifecycleOwner, new TaskCenterEventObserver(this, 1));
    }

    @Override
    public boolean isForViewType(TaskCenterItem item, int pos) {
        return item.taskItemType == 3;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_gift_layout;
    }
}
