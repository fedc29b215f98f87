/*
 * Drives the countdown display for one daily task from a CallbackCountDownTimer. Each tick splits
 * the remaining milliseconds into two-digit hour, minute and second text, shows the container, and
 * keeps the item unclickable with a grey action button. When the timer finishes, the digits go
 * back to 00 and the container is hidden. The button then gets its white text and normal
 * background, and item.canClick returns to true. The delegate only supplies the activity used to
 * resolve colours and drawables.
 */
package app.task.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvilia.lite.R;
import com.jalvilia.page.task.item.TaskDailyDelegate;
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;
import com.jalvilia.util.CallbackCountDownTimer;

public class DailyTaskCountdownBinder implements CallbackCountDownTimer.CountdownListener {

    public final TaskDailyDelegate delegate;
    public final LinearLayout container;
    public final TextView actionButton;
    public final TextView hourView;
    public final TextView minuteView;
    public final TextView secondView;
    public final QueryUserMyDailyTaskWapResponse.DailyTaskItem item;
    
    public DailyTaskCountdownBinder(
            TaskDailyDelegate delegate,
            LinearLayout container,
            TextView hourView,
            TextView minuteView,
            TextView secondView,
            QueryUserMyDailyTaskWapResponse.DailyTaskItem item,
            TextView actionButton
    ) {
        this.delegate = delegate;
        this.container = container;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
        this.item = item;
        this.actionButton = actionButton;
    }

    // Shows the remaining time as HH:mm:ss and greys out the button until it ends
    @Override
    public void onTick2(long millisUntilFinished) {
        // Integer division by 3,600,000 gives whole hours, and the remainder carries on. For
        // example, 3,723,500 ms gives 1 hour with 123,500 left, then 2 minutes with 3,500 left,
        // then 3 seconds, shown as 01:02:03. Leftover milliseconds are dropped, and hours are not
        // wrapped at 24, so 100 hours shows as 100.
        long hours = millisUntilFinished / (1000 * 60 * 60);
        long remainder = millisUntilFinished % (1000 * 60 * 60);
        // A leading zero is added only below 10, so each field is at least two characters.
        String hourText = hours < 10 ? "0" + hours : hours + "";

        long minutes = remainder / (1000 * 60);
        remainder = remainder % (1000 * 60);
        String minuteText = minutes < 10 ? "0" + minutes : minutes + "";

        long seconds = remainder / 1000;
        String secondText = seconds < 10 ? "0" + seconds : seconds + "";
        
        container.setVisibility(View.VISIBLE);
        hourView.setText(hourText);
        minuteView.setText(minuteText);
        secondView.setText(secondText);
        // Set on every tick, so the flag stays false for as long as ticks keep arriving.
        item.canClick = false;
        actionButton.setTextColor(ContextCompat.getColor(delegate.activity, R.color.color9F9F9F));
        actionButton.setBackground(ContextCompat.getDrawable(delegate.activity, R.drawable.bg_taskcenter_item_right_button_gary));
    }
    
    @Override
    public void onFinish2() {
        hourView.setText("00");
        minuteView.setText("00");
        secondView.setText("00");
        container.setVisibility(View.GONE);
        actionButton.setTextColor(ContextCompat.getColor(delegate.activity, R.color.white));
        actionButton.setBackground(ContextCompat.getDrawable(delegate.activity, R.drawable.bg_taskcenter_item_right_button));
        // The only place in this class that makes the item clickable again.
        item.canClick = true;
    }
}
