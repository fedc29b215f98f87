/*
 * Click handler that opens a fixed link in an H5Activity on the bridge's activity when the user is
 * logged in. It also logs at most one Firebase Action event, chosen by a substring of the link;
 * when the user is not logged in the click does nothing.
 */
package app.webview;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvilia.App;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.LoginUtils;

public final class H5LinkClickListener implements View.OnClickListener {
    public final WebJsBridge host;

    public final String link;

    public H5LinkClickListener(WebJsBridge webJsBridge, String str) {
        this.host = webJsBridge;
        this.link = str;
    }

    @Override
    public final void onClick(View view) {
        WebJsBridge webJsBridge = this.host;
        String str2 = this.link;
        if (LoginUtils.isLoggedIn(webJsBridge.activity)) {
            H5Activity.startWithUrl(webJsBridge.activity, str2);

            // The checks run in order, so a link containing both inviteFriend and ranking logs
            // only invite_myfriends. A link matching none is opened without an event.
            if (str2.contains("inviteFriend")) {
                FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;
                Bundle buildActionBundle = App.buildActionBundle("invite_myfriends");
                firebaseAnalytics.logEvent("Action", buildActionBundle);
            } else if (str2.contains("domainList")) {
                FirebaseAnalytics firebaseAnalytics2 = App.firebaseAnalytics;
                Bundle buildActionBundle2 = App.buildActionBundle("channel_recording");
                firebaseAnalytics2.logEvent("Action", buildActionBundle2);
            } else if (str2.contains("ranking")) {
                FirebaseAnalytics firebaseAnalytics3 = App.firebaseAnalytics;
                Bundle buildActionBundle3 = App.buildActionBundle("rewards_ranking");
                firebaseAnalytics3.logEvent("Action", buildActionBundle3);
            }
        }
    }
}
