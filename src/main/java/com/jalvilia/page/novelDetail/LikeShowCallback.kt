/*
 * On exposure, records a like-list show event for the referenced novel in both the app analytics
 * and Firebase.
 */
package com.jalvilia.page.novelDetail

import android.os.Bundle
import app.banner.ExposureCallback
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.Analytics

class LikeShowCallback(val novelRef: NovelBean, val activity: NovelDetailActivity): ExposureCallback {
    override fun show() {
        // An empty activity novelId is reported as 0.
        Analytics.trackPageEvent("show","NovelDetail_like_show_${novelRef.novelId}",novelRef.novelId.toString(),novelRef.recommend,activity.novelId.takeIf { it.isNotEmpty() }?.toInt() ?: 0)
        App.getFirebaseAnalytics()
            .logEvent("NovelDetail_like_show_${novelRef.novelId}", Bundle())
    }

}
