package com.jalvilia.util

import coroutines.CoroutineLauncher
import coroutines.DispatcherHolder
import app.netcall.ApiClient2
import okhttp3.RequestBody

class RequestBodyUploader(
    private val requestBody: RequestBody
) {
    /**
     * Runs on the IO dispatcher. Exceptions are swallowed, so callers never see a failed upload.
     */
    suspend fun upload() = CoroutineLauncher.withContext(DispatcherHolder.ioDispatcher) {
        try {
            ApiClient2.INSTANCE.createReportApiService()
                .reportOperateLog(requestBody)
        } catch (e: Exception) {
            // Upload failures are ignored
        }
    }
}
