package com.applovin.impl.sdk.ad

import androidx.core.splashscreen.SplashScreen

/** The splash screen's keep-on-screen condition: the system splash gives way to the app's own at once. */
class Lu4e281u4e281u4e28I_2 : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = false

    companion object {
        @JvmField
        val 丨丨丨1丨 = Lu4e281u4e281u4e28I_2()
    }
}
