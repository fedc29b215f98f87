/*
 * Writes OkHttp log lines to Android's error log and, when used as a result callback, saves
 * non-empty lists as JSON in MMKV; static helpers serve Java callers.
 */
package app.netcall

import android.util.Log
import com.mbridge.msdk.foundation.tools.o0
import com.tencent.mmkv.MMKV
import json.GsonSerializer
import okhttp3.logging.HttpLoggingInterceptor
import request.RequestInfoBuilder
import java.io.UnsupportedEncodingException

/**
 * OkHttp logging interceptor Logger implementation.
 */
class OkHttpLogSink : HttpLoggingInterceptor.Logger, ResultCallback {

    companion object {
        @JvmField
        val instance = OkHttpLogSink()

        @JvmField
        val altInstance = OkHttpLogSink()

        @JvmStatic
        fun fillRequestInfo(builder: RequestInfoBuilder, url: String, method: String, body: String) {
            builder.setUrl(url)
            builder.setMethod(method)
            builder.setBody(body)
        }

        @JvmStatic
        fun writeKeyValue(tag: String, key: String, value: String) {
            // Passes tag directly followed by key, so "user_" and "id" give "user_id".
            o0.a(value, tag + key)
        }
    }

    override fun log(message: String) {
        try {
            Log.e("OKHttpLog", message)
        } catch (e: UnsupportedEncodingException) {
            Log.e("OKHttpLog", message)
        }
    }

    // Stores a non-empty list as JSON in MMKV
    override fun onResult(value: Any?) {
        // A non-List value throws ClassCastException here, outside the try; null becomes a null
        // list.
        val list = value as List<*>?
        if (!list.isNullOrEmpty()) {
            val json = GsonSerializer().toJson(list)
            try {
                // Each save overwrites the earlier JSON under this key; null or empty input keeps
                // it.
                MMKV.mmkvWithID("SharedPreferences_ruit").encode("GetWapPageMenuRequest", json)
            } catch (ignored: Exception) {
            }
        }
    }
}
