/*
 * Exposure callback for a novel card: each show() logs one Firebase event whose name ends with the
 * novel's id, with the novel id and chapter number as string parameters, and reports the same name
 * and id to the app's Analytics tracker under "show".
 */
package com.jalvilia.page.discover.hotBook;

import app.banner.ExposureCallback;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvilia.App;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.util.Analytics;

public final class NovelShowAction implements ExposureCallback {
    public final NovelBean novel;

    public NovelShowAction(NovelBean author) {
        this.novel = author;
    }

    @Override
    public void show() {

        Bundle params = new Bundle();
        params.putString("novelId", novel.getNovelId() + "");
        params.putString("chapterNo", novel.chapterNo + "");


        String BOOKSTORE_CLICK = "Dis_newUpdate_show_" + novel.novelId;
        FirebaseAnalytics firebaseAnalytics = App.getFirebaseAnalytics();
        firebaseAnalytics.logEvent(BOOKSTORE_CLICK, params);


        Analytics.INSTANCE.trackEvent("show", "Dis_newUpdate_show_" + novel.novelId, novel.novelId + "");

    }
}
