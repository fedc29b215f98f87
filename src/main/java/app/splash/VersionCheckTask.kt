/*
 * Asks the repository for the app version and stores its appso value in MMKV under
 * CheckVesionAppso.
 */
package app.splash

import com.jalvilia.net.request.CheckVesionAppsoRequest
import com.jalvilia.page.splash.SplashViewModel
import com.tencent.mmkv.MMKV

/** 版本檢查，結果寫入 MMKV（MMKV 寫入包 try/catch） */
class VersionCheckTask(private val viewModel: SplashViewModel) {
    suspend operator fun invoke() {
        val version = viewModel.repository.checkAppVersion(CheckVesionAppsoRequest())
        try {
            // A null response stores 0, and write failures are swallowed.
            MMKV.mmkvWithID("SharedPreferences_ruit").encode(
                "CheckVesionAppso", version?.appso ?: 0
            )
        } catch (e: Exception) {
        }
    }
}
