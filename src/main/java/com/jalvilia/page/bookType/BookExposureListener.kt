package com.jalvilia.page.bookType

import android.os.Bundle
import banner.ResultCallback
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.Analytics
import kotlin.jvm.internal.Ref

/**
 * Reads the same Ref the binder filled, so show() reports the model that was bound when the
 * callback was set.
 */
class BookExposureListener(val activity: BookTypeActivity, val bean: Ref.ObjectRef<NovelBean>) : ResultCallback {
    override fun show() {
        // Other recommend codes report nothing. Names embed the novel id, as the click events do.
        when (activity.recommendCode) {
            activity.vm.newBookCode -> {
                Analytics.reportEvent("show", "Home_newbook_show_${bean.element.novelId}", bean.element.novelId.toString(), bean.element.recommend)
                App.firebaseAnalytics.logEvent("Home_newbook_show_${bean.element.novelId}", Bundle())
            }
            activity.vm.limitFreeCode -> {
                Analytics.reportEvent("show", "Home_limitfree_show_${bean.element.novelId}", bean.element.novelId.toString(), bean.element.recommend)
                App.firebaseAnalytics.logEvent("Home_limitfree_show_${bean.element.novelId}", Bundle())
            }
        }
    }
}
