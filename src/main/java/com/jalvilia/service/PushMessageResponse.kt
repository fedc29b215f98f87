package com.jalvilia.service

import com.google.gson.Gson

/** A push message, as its notification's "body" extra carries it (JSON). */
class PushMessageResponse {
    var type: String? = null
    var content: String? = null
    var url: String? = null
    var extra: String? = null
    var pushImage: String? = null
    var createTime: String? = null
    var pushFormat: String? = null

    companion object {
        @JvmStatic
        fun getclazz(json: String?): PushMessageResponse = Gson().fromJson(json, PushMessageResponse::class.java)
    }
}
