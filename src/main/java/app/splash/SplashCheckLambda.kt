/*
 * On each call with an ad pending, clears adPending first, then reads a stored boolean flag and
 * either requests the install referrer or posts true to finishLiveData.
 */
package app.splash

import com.jalvilia.page.splash.SplashActivity
import com.tencent.mmkv.MMKV

class SplashCheckLambda(val splash: SplashActivity) : Function0<Unit> {
    override fun invoke() {
        with(splash) {
            if (adPending) {
                adPending = false
                val bl = try {
                    MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("issavechannel", false)
                } catch (e: Exception) {
                    false
                }
                if (!bl) {
                    requestInstallReferrer()
                } else {
                    viewModel.finishLiveData.postValue(true)
                }
            }
        }
    }
}
