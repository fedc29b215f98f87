/*
 * Fetches the splash screen's ad list, configuration and page menu concurrently, then caches the
 * ad list and menu as JSON in an MMKV store and applies the configuration. All three requests are
 * started before any is awaited, so they run in parallel. isNeedSaveChannel is true only while
 * execute runs. finishLiveData is set to true on every exit path, including failures.
 */
package app.splash

import com.jalvilia.net.request.AdListPosition
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.page.splash.SplashViewModel
import com.tencent.mmkv.MMKV
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 负责并发拉取闪屏 3 个接口（AdList / Configuration / WapPageMenu）+ 缓存 + 错误回退。
 */
internal class SplashDataLoader(
    private val viewModel: SplashViewModel,
) {

    suspend fun execute() {
        viewModel.isNeedSaveChannel = true
        try {
            val adListDef = viewModel.launchAsync {
                SplashViewModel.getRepository(viewModel).fetchAdList(AdListPosition())
            }
            val configDef = viewModel.launchAsync {
                SplashViewModel.getRepository(viewModel).fetchConfigurations(GetConfiguration())
            }
            val pageMenuDef = viewModel.launchAsync {
                SplashViewModel.getRepository(viewModel).fetchWapPageMenu(GetWapPageMenu("2"))
            }

            // An exception from any await skips all later caching and configuration steps and
            // jumps straight to the catch block.
            val adRes = adListDef.await()
            val configRes = configDef.await()
            val pageRes = pageMenuDef.await()

            // A null ad list leaves any earlier cached value untouched, and a failed write is
            // ignored.
            adRes?.let {
                val json = Gson().toJson(it)
                try {
                    MMKV.mmkvWithID("SharedPreferences_ruit").encode("adlistposition", json)
                } catch (e: Exception) {
                }
            }

            // LiveData.value may only be set on the main thread, so this switches threads; the
            // signal fires before the configuration is applied.
            withContext(Dispatchers.Main) {
                viewModel.configLoadedLiveData.value = true
            }

            configRes?.let { SplashViewModel.applyConfiguration(it) }

            // A null or empty menu is not written, so a previously cached menu survives.
            if (!pageRes.isNullOrEmpty()) {
                val json = Gson().toJson(pageRes)
                try {
                    MMKV.mmkvWithID("SharedPreferences_ruit").encode("GetWapPageMenuRequest", json)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // 超时时在主线程重新拉取配置
                if (e.message?.contains("Timeout") == true) {
                    // The retry runs in a new scope detached from this coroutine, so it can keep
                    // running after execute returns.
                    CoroutineScope(Dispatchers.Main).launch {
                        // A failed retry is ignored so that it cannot crash the app.
                        try {
                            SplashConfigLoader(viewModel)(this)
                        } catch (e: Exception) {
                        }
                    }
                }
                viewModel.finishLiveData.value = true
            }
        } finally {
            withContext(Dispatchers.Main) {
                viewModel.isNeedSaveChannel = false
                // On the failure path the catch block has already set this, so observers receive
                // true a second time.
                viewModel.finishLiveData.value = true
            }
        }
    }
}
