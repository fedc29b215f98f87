/*
 * Formats the time left on a countdown into the activity's countdown text. Each tick splits the
 * milliseconds into a day count and a zero-padded hours:minutes:seconds string, then fills the
 * countdown_to_draw string with both; the finish call writes a zero day count with a zeroed clock.
 */
package com.jalvilia.page.evlaTorTask;


import com.jalvilia.lite.R;
import com.jalvilia.util.CallbackCountDownTimer;

public final class EvlaTorCountdownCallback implements CallbackCountDownTimer.CountdownListener {
    public final EvlaTorTaskActivity activity;

    public EvlaTorCountdownCallback(EvlaTorTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick2(long millisUntilFinished) { // 倒計時
        // Each unit takes the quotient and passes the remainder on, so 90,061,000 ms gives 1 day,
        // 1 hour, 1 minute and 1 second, shown as day "1" with "01:01:01".
        long millisFinished = millisUntilFinished;

        // 计算天数
        long days = millisFinished / (24 * 60 * 60 * 1000);
        millisFinished %= (24 * 60 * 60 * 1000);

        // 计算小时数
        long hours = millisFinished / (60 * 60 * 1000);
        millisFinished %= (60 * 60 * 1000);

        // 计算分钟数
        long minutes = millisFinished / (60 * 1000);
        millisFinished %= (60 * 1000);

        // 计算秒数
        long seconds = millisFinished / 1000;

        String strHour = hours < 10 ? "0" + hours : hours + "";
        String strMinute = minutes < 10 ? "0" + minutes : minutes + "";
        String timeMsg = strHour + ":" + strMinute + ":" + (seconds < 10 ? "0" + seconds : seconds + "");
        this.activity.getBinding().tvCountdownTime.setText(this.activity.getString(R.string.countdown_to_draw, days + "", timeMsg));
    }

    @Override
    public void onFinish2() {
        activity.getBinding().tvCountdownTime.setText(activity.getString(R.string.countdown_to_draw, "0", "00："+"00："+ "00"));
    }

}
