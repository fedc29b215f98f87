/*
 * Fetches configuration, page menu and ad list one after another through the view model's
 * repository. It then applies the configuration and caches the menu and ad list as JSON in MMKV.
 * Finally it marks loading finished through two LiveData flags.
 */
package app.splash

import com.jalvilia.net.request.AdListPosition
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.page.splash.SplashViewModel
import com.tencent.mmkv.MMKV
import json.GsonSerializer

/** 依序抓取啟動資料後寫入 */
class ConfigLoadTask(private val viewModel: SplashViewModel) {
    suspend operator fun invoke() {
        val configuration = viewModel.repository.fetchConfigurations(GetConfiguration())
        val menu = viewModel.repository.fetchWapPageMenu(GetWapPageMenu(isexamine = "2"))
        val adlist = viewModel.repository.fetchAdList(AdListPosition())

        configuration?.let { SplashViewModel.applyConfiguration(it) }

        // A null or empty menu leaves any cached menu untouched, and MMKV write failures are
        // swallowed.
        menu?.takeIf { it.isNotEmpty() }?.let {
            val json = GsonSerializer().toJson(it)
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit").encode(
                    "GetWapPageMenuRequest", json
                )
            } catch (e: Exception) {
            }
        }

        adlist?.let {
            val json = GsonSerializer().toJson(it)
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit").encode(
                    "adlistposition",
                    json
                )
            } catch (e: Exception) {
            }
        }

        // setValue must run on the main thread, and both flags are set even when every fetch
        // returned null.
        viewModel.configLoadedLiveData.value = true
        viewModel.finishLiveData.value = true
    }
}
