/*
 * Exposure callback for a guess-you-like card that logs Home_guessyoulike_show_<novelId> to the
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
 * "猜你喜欢"卡片曝光埋点回调。
 */
class GuessYouLikeExposure(
    private val novelRef: Ref.ObjectRef<NovelBean>
) : ExposureCallback {
    override fun show() {
        // The safe calls keep a null element from throwing: the name becomes
        // Home_guessyoulike_show_null, the id becomes the string "null", and recommend is passed
        // as null.
        Analytics.trackPageEvent(
            "show",
            "Home_guessyoulike_show_${novelRef.element?.novelId}",
            novelRef.element?.novelId.toString(),
            novelRef.element?.recommend
        )
        App.getFirebaseAnalytics().logEvent("Home_guessyoulike_show_${novelRef.element?.novelId}", Bundle())
    }
}
