/*
 * Exposure callback that logs one "show" event for a hot comment when it becomes visible. Each
 * event goes to both Firebase Analytics and the app's Analytics helper. The event is named for a
 * book comment or a paragraph comment, depending on the comment type.
 */
package com.jalvilia.page.discover.hotComment

import android.os.Bundle
import app.banner.ExposureCallback
import com.jalvilia.App
import com.jalvilia.net.response.HotComment
import com.jalvilia.util.Analytics

class HotCommentExposure(private val comment: HotComment) : ExposureCallback {
    override fun show() {
        val bundle = Bundle().apply {
            // The same bundle, holding only the comment id, is sent to Firebase in both branches.
            putString("hotCommentId", comment.commendId.toString())
        }
        // Only the exact value "novel" takes the book branch, and every other commentType logs as
        // a paragraph comment. The event name ends with the id, so id 42 gives
        // Dis_bookComment_show_42.
        if ("novel" == comment.commentType) {
            // novel
            App.Companion.getFirebaseAnalytics().logEvent(
                "Dis_bookComment_show_" + comment.commendId,
                bundle
            )
            Analytics.trackEvent(
                "show",
                "Dis_bookComment_show_" + comment.commendId,
                comment.commendId.toString()
            )
        } else {
            // paragraph
            App.Companion.getFirebaseAnalytics().logEvent(
                "Dis_paragraphComment_show_" + comment.commendId,
                bundle
            )
            Analytics.trackEvent(
                "show",
                "Dis_paragraphComment_show_" + comment.commendId,
                comment.commendId.toString()
            )
        }
    }
}
