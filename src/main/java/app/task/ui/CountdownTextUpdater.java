/*
 * Turns a remaining time in milliseconds into day, hour, minute and second texts for four
 * TextViews, as the listener of a CallbackCountDownTimer. Each onTick2 splits the time and
 * rewrites all four views, and onFinish2 sets the end state with the fields zeroed and the day
 * view hidden.
 */
package app.task.ui;

import android.view.View;
import android.widget.TextView;

import com.jalvilia.lite.R;
import com.jalvilia.page.task.item.TaskCenterShiWanDelagate;
import com.jalvilia.util.CallbackCountDownTimer;

public class CountdownTextUpdater implements CallbackCountDownTimer.CountdownListener {
    public final TextView dayView;
    public final TextView hourView;
    public final TextView minuteView;
    public final TextView secondView;
    public final TaskCenterShiWanDelagate delegate;

    public CountdownTextUpdater(TaskCenterShiWanDelagate delegate, TextView dayView, TextView hourView,
                                TextView minuteView, TextView secondView) {
        this.delegate = delegate;
        this.dayView = dayView;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
    }

    @Override
    public void onFinish2() {
        dayView.setText("0" + delegate.activity.getString(R.string.day_countdown));
        dayView.setVisibility(View.GONE);
        hourView.setText("00");
        minuteView.setText("00");
        secondView.setText("00");
    }

    @Override
    public void onTick2(long time) {
        // Each unit is taken from what is left after the larger units. For example, 90,061,000 ms
        // gives 1 day and leaves 3,661,000 ms, which is 1 hour, 1 minute and 1 second, shown as
        // "01", "01", "01".
        final long day = time / (24 * 60 * 60 * 1000);
        final long hour = (time % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        final long min = ((time % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);
        final long s = (((time % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) % (60 * 1000)) / 1000;
        final String hstr = hour < 10 ? "0" + hour : hour + "";
        final String mstr = min < 10 ? "0" + min : min + "";
        final String sstr = s < 10 ? "0" + s : s + "";
        // Below one day the day view is hidden, but its text is still set below, so it is current
        // when it shows again.
        if (day > 0) dayView.setVisibility(View.VISIBLE);
        else dayView.setVisibility(View.GONE);
        dayView.setText(day + delegate.activity.getString(R.string.day_countdown));
        hourView.setText(hstr);
        minuteView.setText(mstr);
        secondView.setText(sstr);

    }
}
