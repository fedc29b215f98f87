/*
 * Fetches the configuration, the web page menu requested with argument "2" and the ad list
 * positions one after another through the view model's repository, then acts on each non-null
 * result. The configuration is handed to SplashViewModel.applyConfiguration. The menu, when not
 * empty, and the ad list are serialised to JSON with Gson and stored in the same MMKV instance
 * under their own keys.
 */
package app.home.launch

import json.GsonSerializer
import com.jalvilia.net.request.AdListPosition
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.page.home.HomeViewModel
import com.jalvilia.page.splash.SplashViewModel
import com.tencent.mmkv.MMKV

class HomeConfigLoader(
    private val viewModel: HomeViewModel,
) {
    suspend fun load() {
        val getConfiguration = HomeViewModel.getRepository(viewModel).fetchConfigurations(
            GetConfiguration()
        )
        val getWapPageMenu = HomeViewModel.getRepository(viewModel).fetchWapPageMenu(
            GetWapPageMenu("2")
        )
        val adListPositionRef = HomeViewModel.getRepository(viewModel).fetchAdList(AdListPosition())

        getConfiguration?.let {
            SplashViewModel.applyConfiguration(it)
        }

        getWapPageMenu?.let {
            if (it.isNotEmpty()) {
                val json = GsonSerializer().toJson(it)
                // A failed MMKV write is swallowed, so the ad list write below still runs.
                try {
                    MMKV.mmkvWithID("SharedPreferences_ruit")
                        .encode("GetWapPageMenuRequest", json)
                } catch (e: Exception) {
                }
            }
        }

        adListPositionRef?.let {
            val json = GsonSerializer().toJson(it)
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit")
                    .encode("adlistposition", json)
            } catch (e: Exception) {
            }
        }
    }
}
