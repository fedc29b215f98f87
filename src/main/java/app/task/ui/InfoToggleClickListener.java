/*
 * Toggles a daily task's description between two lines and 300 lines when clicked, swaps the arrow
 * icon to match, and stores the state in the item's isOpen flag.
 */
package app.task.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvilia.lite.R;
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;

import app.utils.Utils;

public final class InfoToggleClickListener implements View.OnClickListener {
    public final TextView infoView;
    public final QueryUserMyDailyTaskWapResponse.DailyTaskItem item;
    public final ImageView arrowView;

    @Override
    public final void onClick(View view) {
        QueryUserMyDailyTaskWapResponse.DailyTaskItem taskItem = this.item;
        TextView infoText = this.infoView;
        ImageView iconArrow = this.arrowView;
        // A click changes nothing when Utils.isRapidCallOfType returns true for the view's id.
        if (!Utils.isRapidCallOfType(view.getId())) {
            // isOpen is kept on the data item, so the expanded state stays with the item rather
            // than with the view that shows it.
            if (taskItem.isOpen) {
                taskItem.isOpen =false;
                infoText.setMaxLines(2);
                iconArrow.setImageResource(R.drawable.icon_task_info_down);
            } else {
                taskItem.isOpen = true;
                infoText.setMaxLines(300);
                iconArrow.setImageResource(R.drawable.icon_task_info_up);
            }
        }
    }

    public InfoToggleClickListener(QueryUserMyDailyTaskWapResponse.DailyTaskItem item, TextView infoView, ImageView arrowView) {
        this.item = item;
        this.infoView = infoView;
        this.arrowView = arrowView;
    }
}
