/*
 * Builds a common parameter set for requests, filling version, language, channel, device id, VPN
 * state and similar fields from the running application. Subclasses add their own fields. The
 * two-argument constructor runs the no-argument one first, so both forms share these defaults.
 */
package com.example.mvvm.baseNet

import app.common.AppInfo
import app.common.DeviceIdUtils
import TalroTo.AppContext
import com.tencent.mmkv.MMKV
import java.io.Serializable
import java.net.NetworkInterface
import java.util.Collections

open class BaseRequest : Serializable {
    /**
     * 基本公共参数，实现数据对象会自带Method参数
     */
    lateinit var Method: String // 接口方法名称
    /**
     * Lateinit with no assignment in this class, so it must be set before it is read.
     */
    lateinit var Key: String
    var Infversion: String

    var UID: String

    var appv: String

    var versioncode: String

    var systemtype: String

    var system: String

    var i18n: String

    var country: String

    var sourceOrigin: String

    var packageName: String

    var npvState: String

    var isOnline: String

    var deviceCode: String

    var identification: String

    var installerPackageName: String

    constructor() {
        this.Infversion = "1.0"
        // Creation time in milliseconds as text, so each instance gets its own value.
        this.UID = "" + System.currentTimeMillis()
        this.appv = AppInfo.getVersionName(AppContext.getApplication())
        // Reads versionCode of the installed package from PackageManager; a lookup failure is not
        // caught and escapes the constructor.
        this.versioncode = AppContext.getApplication().let { app -> app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString() }
        this.systemtype = "2"
        this.system = "2"
        this.i18n = AppInfo.getSavedLanguage()
        // Empty string when the stored country is missing or MMKV throws.
        this.country = try {
            val kv = MMKV.mmkvWithID("SharedPreferences_ruit")
            kv.decodeString("country", "") ?: ""
        } catch (e: Exception) {
            ""
        }
        this.sourceOrigin = AppInfo.getChannelCode(AppContext.getApplication())
        this.packageName = AppInfo.getPackageName(AppContext.getApplication())
        // 存在名称含 tun/ppp/pptp 的网络接口时视为开启了VPN
        this.npvState = try {
            // If enumeration throws, or returns null so Collections.list fails, the state falls
            // back to "0".
            val interfaces = NetworkInterface.getNetworkInterfaces()
            val vpnKeyWords = listOf("tun", "ppp", "pptp")
            val isVpnActive = Collections.list(interfaces).any { networkInterface ->
                var name = ""
                // An interface that is down keeps an empty name, which matches no keyword.
                if (networkInterface.isUp) {
                    name = networkInterface.name
                }
                vpnKeyWords.any { key -> name.contains(key) }
            }
            if (isVpnActive) "1" else "0"
        } catch (e: Exception) {
            "0"
        }
        this.isOnline = "1"
        this.deviceCode = DeviceIdUtils.getDeviceId(AppContext.getApplication())
        this.identification = this.deviceCode
        this.installerPackageName = AppInfo.getInstallerName(AppContext.getApplication())
    }

    /**
     * Sets Method after the defaults and overrides the default version "1.0"; without this
     * constructor Method stays unset.
     */
    constructor(method: String, version: String = "1.0") : this() {
        this.Method = method
        this.Infversion = version
    }
}
