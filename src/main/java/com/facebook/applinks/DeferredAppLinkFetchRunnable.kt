package com.facebook.applinks

import android.content.Context

/** Fetches the deferred app link of [applicationId] on the executor that runs it. */
class DeferredAppLinkFetchRunnable(
    private val context: Context,
    private val applicationId: String?,
    private val completionHandler: AppLinkData.CompletionHandler,
) : Runnable {
    override fun run() {
        AppLinkData.fetchDeferredAppLinkData(context, applicationId, completionHandler)
    }
}
