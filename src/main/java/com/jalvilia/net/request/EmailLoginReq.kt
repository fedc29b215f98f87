/*
 * Builds the "EmailLogin" request. The secondary constructor fills in the credentials and push
 * token, then attaches a device-status string. It computes that string only when the shared cache
 * in AppInfo is empty. The no-argument constructor leaves every lateinit field unset, and reading
 * one then throws.
 */
package com.jalvilia.net.request

import android.text.TextUtils
import app.common.AppInfo
import app.common.RootDetector
import com.example.mvvm.baseNet.BaseRequest
import com.snail.antifake.jni.EmulatorDetectUtil
import TalroTo.AppContext

class EmailLoginReq() : BaseRequest("EmailLogin", version = "1.0") {
    lateinit var email: String
    lateinit var password: String
    lateinit var googlepushtoken: String
    lateinit var eismulator: String

    constructor(email: String, password: String, googlepushtoken: String) : this() {
        this.email = email
        this.password = password
        this.googlepushtoken = googlepushtoken
        // Device status is computed once as "<emulator>|<root>" and cached
        if (TextUtils.isEmpty(AppInfo.cachedDeviceStatus)) {
            val ismulator = if (EmulatorDetectUtil.detect()) "1" else "0"
            val isroot =
                try {
                    // checkNotNull sits inside the try, so a missing application context is caught
                    // like a detector failure. That leaves the root part empty, for example "1|"
                    // on an emulator.
                    if (RootDetector.detect(
                            false,
                            checkNotNull(AppContext.application)
                        ).isRooted
                    ) "1" else "0"
                } catch (e: Exception) {
                    ""
                }
            AppInfo.cachedDeviceStatus = "$ismulator|$isroot"
        }
        eismulator = AppInfo.cachedDeviceStatus
    }
}
