/*
 * Shows or hides the read-challenge point view as challenge detail arrives, storing the latest
 * detail on the shared DailyTaskDelegate.
 */
package app.task.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;
import com.jalvilia.page.task.widget.ReadEarnPointView;

import java.util.Objects;

public final class ReadChallengeObserver implements Observer {

    public final DailyTaskDelegate delegate;
    public final ReadEarnPointView readEarnPointView;
    public final RelativeLayout rlEmptyLayout;

    public ReadChallengeObserver(DailyTaskDelegate dailyTaskDelegate, ReadEarnPointView readEarnPointView, RelativeLayout relativeLayout) {
        this.delegate = dailyTaskDelegate;
        this.readEarnPointView = readEarnPointView;
        this.rlEmptyLayout = relativeLayout;
    }

    @Override
    public final void onChanged(Object obj) {
        DailyTaskDelegate dailyTaskDelegate = this.delegate;
        ReadEarnPointView readEarnPointView = this.readEarnPointView;
        RelativeLayout relativeLayout = this.rlEmptyLayout;
        Objects.requireNonNull(dailyTaskDelegate);
        // Null or wrong-typed data clears the stored detail and hides the point view. The empty
        // layout is hidden too, but only when no daily task response is stored; otherwise it keeps
        // its current visibility.
        if (obj == null || !(obj instanceof QueryReadChallengeDetailResp)) {
            if (dailyTaskDelegate.dailyTaskResponse == null) {
                readEarnPointView.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
            }
            dailyTaskDelegate.challengeDetail = null;
            readEarnPointView.setVisibility(View.GONE);
        } else {
            // Valid data makes both the view and the empty layout visible, stores the detail, then
            // passes it to setData.
            readEarnPointView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
            dailyTaskDelegate.challengeDetail = (QueryReadChallengeDetailResp) obj;
            readEarnPointView.setData(dailyTaskDelegate.challengeDetail);
        }
    }
}
