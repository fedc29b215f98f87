/*
 * Builds the "EmailRegisterByCheckCode" request. Constructor arguments fill the account fields.
 * The init block then adds the app channel from manifest metadata and the device's system locale.
 */
package com.jalvilia.net.request

import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.example.mvvm.baseNet.BaseRequest
import com.jalvilia.App

class EmailRegisterByCheckCodeReq(
    email: String,
    checkCode: String,
    password: String,
    ggc: String,
    googlepushtoken: String
) : BaseRequest("EmailRegisterByCheckCode", "1.0") {
    var email: String = email
    var checkCode: String = checkCode
    var password: String = password
    var ggc: String = ggc
    var googlepushtoken: String = googlepushtoken
    var appchannel: String? = null
    var sysLanguage: String = ""

    init {
        val context = App.getInstance3()
        var appChannel = ""
        try {
            val info = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // A missing metadata bundle or key becomes the text "null" through toString. A
            // NameNotFoundException leaves the channel as an empty string.
            appChannel = info.metaData?.getString("UMENG_CHANNEL").toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        this.appchannel = appChannel
        // Reads the device-wide configuration, not the app's own. A null first entry makes the !!
        // below throw. English in the US gives "en_US", and a locale with no country gives "en_".
        val systemLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
        sysLanguage = "${systemLocale!!.language}_${systemLocale.country}"
    }
}
