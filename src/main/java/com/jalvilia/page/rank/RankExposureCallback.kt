/*
 * Reports that a ranking item was seen: when the exposure layout calls show(), it sends one
 * Analytics page event and one Firebase event. Both are named from the fragment's selectedRankName
 * and the item's novelId.
 */
package com.jalvilia.page.rank

import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.Analytics
import app.banner.ExposureCallback
import kotlin.jvm.internal.Ref

class RankExposureCallback(
    private val fragment: RankFragment,
    private val itemRef: Ref.ObjectRef<NovelBean>
) : ExposureCallback {
    override fun show() {
        Analytics.trackPageEvent(
            "show",
            "Rank_${fragment.selectedRankName}_show_${itemRef.element.novelId}",
            itemRef.element.novelId.toString(),
            itemRef.element.recommend
        )
        // The bundle stays empty, so the Firebase event carries only its name.
        val bundle = android.os.Bundle()
        App.firebaseAnalytics.logEvent(
            "Rank_${fragment.selectedRankName}_show_${itemRef.element.novelId}",
            bundle
        )
    }
}
