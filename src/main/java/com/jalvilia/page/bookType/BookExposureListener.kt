/*
 * Reports that a novel row has been seen and is called back by the ExposureLayout that
 * BookItemBinder configures. It reads the novel through the shared Ref.ObjectRef and sends show
 * events to Analytics and Firebase only when recommendCode matches recentlyCode or limitFreeCode.
 */
package com.jalvilia.page.bookType

import android.os.Bundle
import app.banner.ExposureCallback
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.Analytics
import kotlin.jvm.internal.Ref

class BookExposureListener(val activity: BookTypeActivity, val bean: Ref.ObjectRef<NovelBean>) : ExposureCallback {
    override fun show() {
        // Any other code sends nothing here, whereas a click on the same row still opens the
        // detail page.
        when (activity.recommendCode) {
            activity.viewModel.recentlyCode -> {
                Analytics.trackPageEvent("show", "Home_newbook_show_${bean.element.novelId}", bean.element.novelId.toString(), bean.element.recommend)
                App.firebaseAnalytics.logEvent("Home_newbook_show_${bean.element.novelId}", Bundle())
            }
            activity.viewModel.limitFreeCode -> {
                Analytics.trackPageEvent("show", "Home_limitfree_show_${bean.element.novelId}", bean.element.novelId.toString(), bean.element.recommend)
                App.firebaseAnalytics.logEvent("Home_limitfree_show_${bean.element.novelId}", Bundle())
            }
        }
    }
}
