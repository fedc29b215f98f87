/*
 * Exposure callback for an editor's-choice card that reports Home_editorcho_show_<novelId> to the
 * page analytics and then to Firebase.
 */
package com.jalvilia.page.draraTor.recommend

import android.os.Bundle
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.Analytics
import app.banner.ExposureCallback
import kotlin.jvm.internal.Ref

/**
 * 编辑精选卡片曝光回调：上报 `Home_editorcho_show_BookID`。
 */
class EditorChoiceExposure(private val novelRef: Ref.ObjectRef<NovelBean>) : ExposureCallback {

    /**
     * Reads novelRef.element when show() runs, not at construction, so it reports whatever bean
     * the ref holds at that moment.
     */
    override fun show() {
        Analytics.trackPageEvent(
            "show",
            "Home_editorcho_show_${novelRef.element.novelId}",
            "${novelRef.element.novelId}",
            novelRef.element.recommend
        )
        App.getFirebaseAnalytics().logEvent("Home_editorcho_show_${novelRef.element.novelId}", Bundle())
    }
}
