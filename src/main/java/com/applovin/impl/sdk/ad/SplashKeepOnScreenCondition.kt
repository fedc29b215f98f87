package com.applovin.impl.sdk.ad

import androidx.core.splashscreen.SplashScreen

/** The splash screen's keep-on-screen condition: the system splash gives way to the app's own at once. */
class SplashKeepOnScreenCondition : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = false

    companion object {
        @JvmField
        val INSTANCE = SplashKeepOnScreenCondition()
    }
}
