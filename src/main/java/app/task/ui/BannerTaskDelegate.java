/*
 * Renders the task-center row whose taskItemType is 2 as a banner carousel. Each bind builds a
 * fresh TaskBannerAdapter over the banners list and stores it in bannerAdapter. A tag on the
 * carousel view makes the lifecycle observer and the registry observer attach only on that view's
 * first bind. BannerListObserver later fills banners and uses bannerAdapter and the container to
 * refresh what the bind drew.
 */
package app.task.ui;

import app.registry.NamedRegistry;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import com.example.mvvm.base.BaseFragment;
import com.jalvilia.adapter.BannerImageAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.Banner;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.net.FindBannerListResponse;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public class BannerTaskDelegate implements ItemViewDelegate<TaskCenterItem> {

    public Activity activity;
    public LifecycleOwner lifecycleOwner;
    /**
     * BannerListObserver replaces the contents of this list; convert reads its size to set the
     * container's initial visibility.
     */
    public List<Banner> banners = new ArrayList<>();
    public FindBannerListResponse bannerResponse;
    public BannerImageAdapter bannerAdapter;

    public BannerTaskDelegate(Activity activity, LifecycleOwner lifecycleOwner, BaseFragment fragment) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_banner_layout;
    }

    @Override
    public void convert(ViewHolder viewHolder, TaskCenterItem taskCenterItem, int i) {
        RelativeLayout rl_banner_task = (RelativeLayout) viewHolder.getView(R.id.rl_banner_task);
        // The container is hidden first, then shown again below only if banners already holds
        // items from an earlier update.
        rl_banner_task.setVisibility(View.GONE);
        com.youth.banner.Banner bannerView = (com.youth.banner.Banner) viewHolder.getView(R.id.bannerView);
        bannerAdapter = new TaskBannerAdapter(this, banners);
        bannerView.setAdapter(bannerAdapter);
        bannerView.setIndicator(new CircleIndicator(activity));
        // The tag is keyed by R.id.bannerView; null means this carousel view has not been bound
        // before.
        boolean firstBind = bannerView.getTag(R.id.bannerView) == null;
        bannerView.setTag(R.id.bannerView, Boolean.TRUE);
        if(lifecycleOwner != null && firstBind)
        lifecycleOwner.getLifecycle().addObserver(new BannerLifecycleObserver(bannerView));
        if(banners.size() > 0) {
            rl_banner_task.setVisibility(View.VISIBLE);
        } else {
            rl_banner_task.setVisibility(View.GONE);
        }
        // Registration happens once per carousel view, so rebinding the same view does not stack
        // BannerListObserver instances.
        if(firstBind)
        NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterBannerDate.name()).
                observeSticky(lifecycleOwner, new BannerListObserver(this, bannerView, rl_banner_task));
    }

    @Override
    public boolean isForViewType(TaskCenterItem taskCenterItem, int i) {
        if(taskCenterItem.taskItemType == 2) {
            return true;
        }
        return false;
    }

}
