/*
 * Sends the request body through reportOperateLog on the IO dispatcher; callers must be in a
 * coroutine, and errors are swallowed.
 */
package com.jalvilia.util

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.netcall.ApiClient2
import okhttp3.RequestBody

class RequestBodyUploader(
    private val requestBody: RequestBody
) {
    suspend fun upload() = withContext(Dispatchers.IO) {
        try {
            ApiClient2.createApiService()
                .reportOperateLog(requestBody)
        } catch (e: Exception) {
            // Upload failures are ignored
        }
    }
}
