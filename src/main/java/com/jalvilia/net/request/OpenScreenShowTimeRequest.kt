/*
 * getOpenScreenAdv version 2.0 request that, when built, reads googleadid from the
 * SharedPreferences_ruit MMKV store and falls back to an empty string on null or any exception.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.tencent.mmkv.MMKV

open class OpenScreenShowTimeRequest : BaseRequest(method = "getOpenScreenAdv",version = "2.0") {

    private var gaid: String = try {
        MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("googleadid", "") ?: ""
    } catch (_: Exception) {
        ""
    }
}
