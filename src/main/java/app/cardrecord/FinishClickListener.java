/*
 * Click listener that closes the given activity by calling finish on it whenever the view it is
 * attached to is clicked.
 */
package app.cardrecord;

import android.view.View;

import com.jalvilia.page.evlaTorTask.record.CardRecordActivity;

public class FinishClickListener implements View.OnClickListener {
    public final CardRecordActivity activity;
    public FinishClickListener(CardRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
