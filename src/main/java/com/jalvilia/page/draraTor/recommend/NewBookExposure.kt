/*
 * Reports that a new home book was shown. It sends one Analytics page event and one Firebase
 * event, both named from the referenced book's id, e.g. novelId 42 gives Home_newbook_show_42.
 */
package com.jalvilia.page.draraTor.recommend

import android.os.Bundle
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.Analytics
import app.banner.ExposureCallback
import kotlin.jvm.internal.Ref

class NewBookExposure(val bookRef: Ref.ObjectRef<NovelBean>) : ExposureCallback {
  override fun show() {
    Analytics.trackPageEvent(
      "show",
      "Home_newbook_show_" + bookRef.element.novelId,
      bookRef.element.novelId.toString(),
      bookRef.element.recommend,
    )
    App.getFirebaseAnalytics().logEvent("Home_newbook_show_" + bookRef.element.novelId, Bundle())
  }
}
