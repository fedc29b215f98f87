/*
 * Reports that a limit-free home book was shown. It sends one page event through the app's
 * Analytics helper and one Firebase event, both named from the referenced novel's id.
 */
package com.jalvilia.page.draraTor.recommend

import android.os.Bundle
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.Analytics
import app.banner.ExposureCallback
import kotlin.jvm.internal.Ref

class LimitFreeExposure(val novelRef: Ref.ObjectRef<NovelBean>) : ExposureCallback {
  override fun show() {
    // The novel is read from the Ref each time show runs, so the reported book is whatever the Ref
    // holds at exposure time.
    Analytics.trackPageEvent(
      "show",
      "Home_limitfree_show_" + novelRef.element.novelId,
      novelRef.element.novelId.toString(),
      novelRef.element.recommend,
    )
    App.getFirebaseAnalytics().logEvent("Home_limitfree_show_" + novelRef.element.novelId, Bundle())
  }
}
