/*
 * Sends analytics events to the backend without waiting for or reporting the outcome. Each public
 * method builds its request on the caller's thread, then launches a coroutine on Main that
 * switches to IO for the network call and swallows any exception. The three event methods share
 * toJsonBody to turn a PostEventRequest into a JSON body for reportOperateLog, while recordVisit
 * passes its request object directly to addAppFindVisitRecord. No state is kept between calls.
 */
package com.jalvilia.util

import android.util.Log
import app.netcall.ApiClient2
import com.google.gson.GsonBuilder
import com.jalvilia.net.request.AddAppFindVisitRecordReq
import com.jalvilia.net.request.PostEventRequest
import app.common.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 轻量聚合埋点 / 曝光上报。
 */
object Analytics {

    /** 上报内容访问 / 曝光记录 */
    fun recordVisit(type: String, contentId: String) {
        val req = AddAppFindVisitRecordReq(type, contentId)
        // A new scope is created per call, so the launch is not bound to any screen lifecycle and
        // the caller returns immediately.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiClient2.createApiService().addAppFindVisitRecord(req)
                } catch (e: Exception) {
                    // 埋点失败不影响业务
                }
            }
        }
    }

    fun toJsonBody(obj: Any?): RequestBody {
        // HTML escaping is off, so characters such as < > & = are written literally instead of as
        // unicode escapes.
        val params = GsonBuilder().disableHtmlEscaping().create().toJson(obj)
        return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
    }

    /**
     * 广告点击埋点。上报点击事件，同时按供应商拼出点击事件码。
     */
    @JvmOverloads
    fun trackClick(platformCode: String?, itemId: String, itemType: String) {
        // Unknown or null codes map to an empty name, which drops the vendor segment from the
        // event code below.
        val platformName = when (platformCode) {
            "17" -> "tapjoy"
            "24" -> "ironsource"
            "25" -> "fyber"
            "32" -> "privonor"
            else -> ""
        }
        // For example, code "17" with itemType "offer" and itemId "9" gives
        // "offer_tapjoy_click_9", while an unknown code gives "offer_click_9".
        val clickEvent = "$itemType${
            if (platformName.isEmpty()) platformName else "_$platformName"
        }_click_$itemId"

        val body = toJsonBody(
            PostEventRequest("click", clickEvent, itemId, itemType, platformName)
        )
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiClient2.createApiService().reportOperateLog(body)
                } catch (e: Exception) {
                    // 埋点失败不影响业务
                }
            }
        }
    }

    /** 简单事件上报 */
    fun trackEvent(type: String, eventName: String, contentId: String) {
        val body = toJsonBody(PostEventRequest(type, eventName, contentId, ""))
        if (AppConfig.isDebug) {
            Log.e("Custom_Log", "EventUtils :$eventName")
        }
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiClient2.createApiService().reportOperateLog(body)
                } catch (e: Exception) {
                    // ignore
                }
            }
        }
    }

    /** 带页面参数的上报 */
    @JvmOverloads
    fun trackPageEvent(type: String, eventName: String, contentId: String, page: String?, pageId: Int = 0) {
        val req = PostEventRequest(type, eventName, contentId, page)
        // Zero counts as no page id, leaving the request's own value unchanged.
        if (pageId != 0) req.pageId = pageId
        val body = toJsonBody(req)
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiClient2.createApiService().reportOperateLog(body)
                } catch (e: Exception) {
                    // ignore
                }
            }
        }
    }
}
