package com.google.android.material.snackbar;

import android.view.View;

import com.jalvilia.page.task.item.TaskShiWanDelegate;
import com.jalvilia.page.task.net.QueryShiWanListResponse;
import com.jalvilia.util.BannerJumper;

/**
 * The task centre's trial-task click: kind 1 opens the tapped task's link the way its jumpTo type
 * asks, through the app's jump router.
 */
public final class ShiWanTaskClickListener implements View.OnClickListener {
    public final TaskShiWanDelegate delegate;
    public final QueryShiWanListResponse.ShiWanTaskItem item;
    public final int kind;

    public ShiWanTaskClickListener(TaskShiWanDelegate delegate, QueryShiWanListResponse.ShiWanTaskItem item, int kind) {
        this.delegate = delegate;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            BannerJumper.jump(delegate.context, item.jumpTo, item.url, item.extra);
        }
    }
}
