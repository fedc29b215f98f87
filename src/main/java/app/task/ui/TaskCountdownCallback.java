/*
 * Turns a countdown's remaining milliseconds into day, hour, minute and second text. The day view
 * is hidden when less than a whole day remains, and all fields are zeroed when the countdown ends.
 */
package app.task.ui;

import android.view.View;
import android.widget.TextView;

import com.jalvilia.lite.R;
import com.jalvilia.page.task.item.TaskCenterShiWanDelagate;
import com.jalvilia.util.CallbackCountDownTimer;

public class TaskCountdownCallback implements CallbackCountDownTimer.CountdownListener {
    public final TaskCenterShiWanDelagate delegate;
    public final TextView tvDay, tvHour, tvMinute, tvSecond;

    public TaskCountdownCallback(TaskCenterShiWanDelagate delegate, TextView tvDay, TextView tvHour, TextView tvMinute, TextView tvSecond) {
        this.delegate = delegate;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
    }

    @Override
    public void onFinish2() {
        tvDay.setText("0" + delegate.activity.getString(R.string.day_countdown));
        tvDay.setVisibility(View.GONE);
        tvHour.setText("00");
        tvMinute.setText("00");
        tvSecond.setText("00");
    }

    @Override
    public void onTick2(long untilFinished) {
        // Each unit subtracts the larger units already counted. For example, 90,061,000 ms gives
        // day 1, hour 25-24=1, minute 1501-1440-60=1 and second 90061-86400-3600-60=1, shown as
        // 01:01:01 with the day visible.
        long day = untilFinished / (24 * 60 * 60 * 1000);
        long hour = (untilFinished / (60 * 60 * 1000) - day * 24);
        long min = ((untilFinished / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (untilFinished / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        String hh = hour < 10 ? "0" + hour : hour + "";
        String mm = min < 10 ? "0" + min : min + "";
        String ss = s < 10 ? "0" + s : s + "";

        if (day > 0) {
            tvDay.setVisibility(View.VISIBLE);
        } else {
            tvDay.setVisibility(View.GONE);
        }
        // The day text is updated even while hidden, so it is already correct if the view is shown
        // on a later tick.
        tvDay.setText(day + delegate.activity.getString(R.string.day_countdown));

        tvHour.setText(hh);
        tvMinute.setText(mm);
        tvSecond.setText(ss);
    }

}
