/*
 * Request for getHomePageTaskList at version 1.0 that also sends a gaid.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.tencent.mmkv.MMKV

class GetHomePageTaskListReq : BaseRequest("getHomePageTaskList", "1.0") {
    /**
     * The gaid is read from MMKV when the object is built. It becomes empty if the stored value is
     * missing or the read throws.
     */
    var gaid: String = try {
        val mmkvWithID = MMKV.mmkvWithID("SharedPreferences_ruit")
        mmkvWithID.decodeString("googleadid", "") ?: ""
    } catch (e: Exception) {
        ""
    }
}
