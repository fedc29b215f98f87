/*
 * Exposure callback for a recommended author: each show() logs a Firebase event named
 * Dis_author_show_ plus the author's authonId, with that id as an "authorId" string parameter, and
 * sends the same name and id to the app's Analytics tracker under "show".
 */
package com.jalvilia.page.discover.telneFen;

import app.banner.ExposureCallback;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvilia.App;
import com.jalvilia.net.response.GetFindRecommendAuthorListResp;
import com.jalvilia.util.Analytics;

public final class AuthorShowAction implements ExposureCallback {
    public final GetFindRecommendAuthorListResp.AuthorBean author;

    public AuthorShowAction(GetFindRecommendAuthorListResp.AuthorBean author) {
        this.author = author;
    }

    @Override
    public void show() {
        Bundle params = new Bundle();
        params.putString("authorId", author.authonId + "");
        String BOOKSTORE_CLICK = "Dis_author_show_" + author.authonId;
        FirebaseAnalytics firebaseAnalytics = App.getFirebaseAnalytics();
        firebaseAnalytics.logEvent(BOOKSTORE_CLICK, params);
        Analytics.INSTANCE.trackEvent("show", "Dis_author_show_" + author.authonId, author.authonId + "");

    }
}
