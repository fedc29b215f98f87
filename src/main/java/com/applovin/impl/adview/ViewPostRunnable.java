package com.applovin.impl.adview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvilia.lite.R;
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse;
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse;

import app.bookdetail.ReportAndToggleClickListener;
import app.task.ui.InfoToggleClickListener;

/**
 * Posted by a task row after it binds the description with the line cap lifted: once the text is
 * laid out, a description of more than two lines gets the arrow, the line cap of its item's open
 * state and the item's expand toggle; a shorter one keeps the arrow hidden. kind 3 is a new-user
 * task, 4 a time-limited task and any other value a daily task.
 */
public final class ViewPostRunnable implements Runnable {
    public final TextView infoView;
    public final ImageView arrowView;
    public final Object item;
    public final int kind;

    public ViewPostRunnable(TextView infoView, ImageView arrowView, Object item, int kind) {
        this.infoView = infoView;
        this.arrowView = arrowView;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (infoView.getLineCount() <= 2) {
            arrowView.setVisibility(View.GONE);
            return;
        }
        boolean open;
        View.OnClickListener toggle;
        switch (kind) {
            case 3:
                open = ((QueryUserMyNewTaskWapResponse.NewTaskItem) item).isOpen;
                toggle = new ReportAndToggleClickListener(item, infoView, arrowView, 2);
                break;
            case 4:
                open = ((QueryXianShiTaskWapResponse.TimeLimiterTaskItem) item).isOpen;
                toggle = new app.ui.callback.MultiClickListener(item, infoView, arrowView, 3);
                break;
            default:
                QueryUserMyDailyTaskWapResponse.DailyTaskItem dailyItem = (QueryUserMyDailyTaskWapResponse.DailyTaskItem) item;
                open = dailyItem.isOpen;
                toggle = new InfoToggleClickListener(dailyItem, infoView, arrowView);
                break;
        }
        infoView.setMaxLines(open ? 300 : 2);
        arrowView.setImageResource(open ? R.drawable.icon_task_info_up : R.drawable.icon_task_info_down);
        arrowView.setVisibility(View.VISIBLE);
        arrowView.setOnClickListener(toggle);
    }
}
