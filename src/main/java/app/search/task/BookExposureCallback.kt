package app.search.task

import android.os.Bundle
import app.banner.ExposureCallback
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.Analytics

/** Reports a top-searched book once shown, under the name its click uses with "show". */
class BookExposureCallback(private val book: NovelBean) : ExposureCallback {
    override fun show() {
        Analytics.trackPageEvent("show", "hot_search_show_" + book.novelId, book.novelId.toString(), book.recommend)
        App.getFirebaseAnalytics().logEvent("hot_search_show_" + book.novelId, Bundle())
    }
}
