package app.splash

import com.jalvilia.page.splash.SplashActivity
import com.tencent.mmkv.MMKV

class SplashCheckLambda(val splash: SplashActivity) : Function0<Unit> {
    override fun invoke() {
        with(splash) {
            // The flag is cleared first, so this body runs at most once per time it is set.
            if (tagField) {
                tagField = false
                val bl = try {
                    MMKV.mmkvWithID("SharedPreferences_demo").IL1Iii("issavechannel", false)
                } catch (e: Exception) {
                    false
                }
                if (!bl) {
                    requestInstallReferrer()
                } else {
                    SplashActivity.viewModelOf(splash).finishLiveData.postValue(true)
                }
            }
        }
    }
}
