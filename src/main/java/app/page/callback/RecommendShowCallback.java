/*
 * Records an impression each time a recommended novel's card becomes visible.
 */
package app.page.callback;

import android.os.Bundle;
import android.text.TextUtils;

import com.jalvilia.App;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.read.view.BookOverRecommendAdapter;
import com.jalvilia.util.Analytics;

import app.banner.ExposureCallback;

public class RecommendShowCallback implements ExposureCallback {
    public final BookOverRecommendAdapter adapter;
    public final NovelBean bean;

    public RecommendShowCallback(BookOverRecommendAdapter adapter, NovelBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void show() {
        // Same payload as the click event, except the "show" action and name. An empty
        // adapter.bookId becomes 0, and a non-numeric one throws NumberFormatException.
        Analytics.INSTANCE.trackPageEvent("show", "ReadEnd_recommend_show_" + bean.novelId,
                bean.getNovelId() + "",
                bean.recommend, TextUtils.isEmpty(adapter.bookId) ? 0 :
                        Integer.parseInt(adapter.bookId));

        App.firebaseAnalytics.logEvent("ReadEnd_recommend_show_"+ bean.novelId, new Bundle());
    }
}
