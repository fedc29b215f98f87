/*
 * Builds the "FacebookGoogleLogin" request. Property initializers gather device data on every
 * construction: a device ID, the device status, the system locale and an ad ID stored in MMKV. The
 * secondary constructor then fills the social-account fields and reads the app channel from
 * manifest metadata. With the no-argument constructor, the account fields stay uninitialized and
 * appchannel stays empty.
 */
package com.jalvilia.net.request

import android.content.Context
import android.content.pm.PackageManager
import app.common.AppInfo
import app.common.DeviceIdUtils
import com.example.mvvm.baseNet.BaseRequest
import com.tencent.mmkv.MMKV
import TalroTo.AppContext

class FBGoogleLoginReq() : BaseRequest("FacebookGoogleLogin", version = "1.0") {
    lateinit var openid: String
    lateinit var photo: String
    lateinit var nickname: String
    lateinit var sex: String
    lateinit var ggc: String
    lateinit var googlepushtoken: String
    lateinit var authtype: String
    lateinit var email: String
    var appchannel: String = ""

    /**
     * Initializers run inside this(), before the secondary constructor body, so AppContext.application
     * must already be set or checkNotNull throws.
     */
    var devicecode: String = DeviceIdUtils.getDeviceId(checkNotNull(AppContext.application)) // 设备id
    var eismulator: String = AppInfo.getDeviceStatus()
    var sysLanguage: String = AppInfo.getSystemLocale()
    /**
     * Any exception while opening or reading the MMKV store gives an empty string instead of
     * failing construction. A null result also gives an empty string.
     */
    var gaid: String = try {
        MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("googleadid","") ?: ""
    } catch (e : Exception) {
        ""
    }

    constructor(
        openid: String,
        photo: String,
        nickname: String,
        sex: String,
        ggc: String,
        googlepushtoken: String,
        authtype: String,
        email: String,
    ) : this() {
        this.openid = openid
        this.photo = photo
        this.nickname = nickname
        this.sex = sex
        this.ggc = ggc
        this.googlepushtoken = googlepushtoken
        this.authtype = authtype
        this.email = email
        val context: Context = checkNotNull(AppContext.application)
        var appChannel = ""
        try {
            val info = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // A missing metadata bundle or key gives the string "null". A NameNotFoundException
            // keeps the empty default set just above.
            appChannel = info.metaData?.getString("UMENG_CHANNEL").toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        this.appchannel = appChannel
    }



}
