/*
 * Version-check request that sends device hardware details and an id read from MMKV.
 */
package com.jalvilia.net.request

import android.os.Build
import com.example.mvvm.baseNet.BaseRequest
import com.tencent.mmkv.MMKV

class CheckVersionReq() : BaseRequest("CheckVersion","1.0"){
    var issueReward: String = ""
    /**
     * Joins hardware and board with a colon, so "qcom" and "msm" give "qcom:msm".
     */
    var cpu: String = Build.HARDWARE + ":" + Build.BOARD
    var mobileBrand: String = Build.BRAND
    var mobileModel: String = Build.MODEL
    /**
     * Empty when the stored value is null or the MMKV read throws.
     */
    var gaid: String = try {
        MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("googleadid", "")?: ""
    } catch (e: Exception) {
        ""
    }

    /**
     * Passing a value sets issueReward, while the primary constructor leaves it empty.
     */
    constructor(issueReward: String = "2") : this() {
        this.issueReward = issueReward
    }
}
