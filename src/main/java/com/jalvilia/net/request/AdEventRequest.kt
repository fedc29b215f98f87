/*
 * Builds the request for the "adEvent" method, version 1.0, carrying the action, the plan and ad
 * ids, a source id and a properties map. The properties hold the OS, the user's open id and the
 * app version name.
 */
package com.jalvilia.net.request

import app.common.UserSession
import com.example.mvvm.baseNet.BaseRequest
import com.jalvilia.App
import com.jalvilia.util.PackageUtils
import com.tencent.mmkv.MMKV

//广告行为事件上传
class AdEventRequest(action: String?, planId: String?, adId: String?) :
    BaseRequest("adEvent", "1.0") {
    private var appId: String? = PackageUtils.getPackageName(App.instance)
    /**
     * Read from the "googleadid" key of that MMKV instance; becomes empty when the value is null
     * or the read throws.
     */
    private var sourceId: String = try {
        MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("googleadid", "")?: ""
    } catch (e: Exception) {
        ""
    }
    private var action: String? = null
    private var planId: String? = null
    private var adId: String? = null
    private var properties: MutableMap<String, String?> = HashMap()

    init {
        this.action = action
        this.planId = planId
        this.adId = adId
        properties["_os"] = "android"
        properties["_userId"] = UserSession.getOpenId()

        // Stays empty when App.instance is null, the package lookup throws or versionName is null.
        var version = ""
        App.instance?.let {
            try {
                val pm = it.packageManager
                val pi = pm.getPackageInfo(it.packageName, 0)
                pi?.let {
                    version = pi.versionName ?: ""
                }
            } catch (e: Exception) {
            }
        }
        properties[" _appVerson"] = version
    }
}
