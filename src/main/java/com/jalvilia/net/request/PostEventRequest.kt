/*
 * Builds an event record that pairs the caller's type, event name, content id and item type with
 * identity and environment data read at construction. That data is the user open id, package name,
 * device id, language code, app label, version name and channel code, plus country and Google ad
 * id from the SharedPreferences_ruit MMKV store. Both constructors gather the same data, and the
 * second also stores pageType. Unlike the other requests here, it does not extend BaseRequest and
 * names no method. Every constructor reads App.instance, so that must already be available.
 */
package com.jalvilia.net.request

import app.common.AppInfo
import app.common.DeviceIdUtils
import app.common.LocaleHelper
import app.common.UserSession
import com.jalvilia.App
import com.jalvilia.util.PackageUtils
import com.tencent.mmkv.MMKV

open class PostEventRequest{

    /**
     * Four-argument form, in which pageType keeps its default empty string.
     */
    constructor(type: String?, eventName: String?, contentId: String?,itemType:String?) {
        this.type = type
        this.contentId = contentId
        userId = UserSession.getOpenId()
        packageName = PackageUtils.getPackageName(App.instance)
        deviceCode = DeviceIdUtils.getDeviceId(App.instance)
        // Country becomes an empty string when MMKV returns null or throws, so construction never
        // fails on this read.
        country =  try {
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("country", "") ?: ""
        } catch (_: Exception) {
            ""
        }
        i18n = LocaleHelper.getLanguageCode()
        appName = App.instance.applicationInfo.loadLabel(App.instance.packageManager).toString()
        appVersion = AppInfo.getVersionName(App.instance)
        channelCode = AppInfo.getChannelCode(App.instance)
        systemType = "android"
        this.eventName = eventName
        // itemId copies contentId, so the two fields always hold the same value after
        // construction.
        itemId = contentId
        this.itemType = itemType
        // Uses the same fallback as country, under the key googleadid.
        gaid = try {
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("googleadid", "") ?: ""
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Five-argument form repeating the four-argument setup step for step and adding pageType, so
     * any change to one constructor has to be copied to the other.
     */
    constructor(
        type: String?,
        eventName: String?,
        contentId: String?,
        itemType: String?,
        pageType: String?
    ) {
        this.type = type
        this.contentId = contentId
        userId = UserSession.getOpenId()
        packageName = PackageUtils.getPackageName(App.instance)
        deviceCode = DeviceIdUtils.getDeviceId(App.instance)
        country =  try {
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("country", "") ?: ""
        } catch (_: Exception) {
            ""
        }
        i18n = LocaleHelper.getLanguageCode()
        appName = App.instance.applicationInfo.loadLabel(App.instance.packageManager).toString()
        appVersion = AppInfo.getVersionName(App.instance)
        channelCode = AppInfo.getChannelCode(App.instance)
        systemType = "android"
        this.eventName = eventName
        itemId = contentId
        this.itemType = itemType
        this.pageType = pageType
        gaid = try {
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("googleadid", "") ?: ""
        } catch (_: Exception) {
            ""
        }
    }
    /**
     * With no primary constructor, Kotlin requires both secondary constructors to assign every
     * field that lacks an initializer.
     */
    private var type:String?
    @JvmField
    var pageId: Int = 0
    private var itemType:String? = ""
    private var itemId:String?
    private var pageType:String? = ""
    private var eventName:String?
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var pageDuration: Long = 0
    private var contentId:String?
    private var prePageId: Int = 0
    /**
     * prePageId and prePageType keep their defaults of 0 and an empty string.
     */
    private var prePageType:String = ""
    private var userId: String
    private var packageName: String
    private var deviceCode: String
    private var channelCode: String
    private var systemType: String
    private var appVersion: String
    private var appName: String
    private var i18n: String
    private var country: String
    private var gaid: String
    /**
     * column stays an empty string, because no constructor assigns it.
     */
    private var column:String = ""
}
