/*
 * Reacts to a failed token refresh: on network errors it advances a TokenRefresher's backoff
 * interval and reposts the refresh task after that delay; other failures are ignored.
 */
package app.auth.support;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseNetworkException;

import app.measurement.TargetHolder;

import java.util.Objects;

public final class RefreshFailureListener implements OnFailureListener {
    public final TargetHolder owner;

    public RefreshFailureListener(TargetHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onFailure(Exception exc) {
        if (exc instanceof FirebaseNetworkException) {
            TokenRefresher.logger.I丨L("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = (TokenRefresher) this.owner.target;
            int i = (int) refresher.refreshIntervalSeconds;
            // Back off by doubling up to 960 seconds, otherwise start over at 30 seconds
            if (i == 30 || i == 60 || i == 120 || i == 240 || i == 480) {
                refresher.refreshIntervalSeconds *= 2;
            } else if (i == 960) {
                refresher.refreshIntervalSeconds = 960;
            } else {
                refresher.refreshIntervalSeconds = 30;
            }
            Objects.requireNonNull(DefaultClock.IL1Iii);
            // The interval is in seconds, so 960 schedules the next refresh 960000 ms from now,
            // and the same delay is posted to the handler.
            refresher.nextRefreshTimeMillis = (refresher.refreshIntervalSeconds * 1000) + System.currentTimeMillis();
            TokenRefresher.logger.I丨L("Scheduling refresh for " + refresher.nextRefreshTimeMillis);
            refresher.handler.postDelayed(refresher.refreshTask, refresher.refreshIntervalSeconds * 1000);
        }
    }
}
