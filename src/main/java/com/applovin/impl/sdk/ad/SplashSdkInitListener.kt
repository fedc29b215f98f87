package com.applovin.impl.sdk.ad

import com.belsavan.ad.utils.ADPlatformInitUtils
import com.jalvilia.page.splash.SplashActivity

/** Ad SDK init listener; [kind] selects the action performed on [target]. */
class SplashSdkInitListener(private val target: Any?, private val kind: Int) : ADPlatformInitUtils.SdkInitListener {
    override fun onSdkInitialized() {
        when (kind) {
            // AppLovin is ready on the splash screen: the app-open ad manager may be set up.
            4 -> (target as SplashActivity).viewModel.appOpenAdLiveData.postValue(true)
        }
    }
}
