/*
 * Reads config text on the IO dispatcher and parses it with Gson into a ChainTask. Only if a
 * switch check also passes does it clear ShareConfig.shareText and start ConfigLoadTask through
 * launchSafe, with SplashModelLambda as the error handler.
 */
package app.splash

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.jalvilia.page.splash.SplashViewModel
import com.jalvilia.util.ShareConfig
import kotlinx.coroutines.CoroutineScope
import java.net.URL
import json.GsonSerializer
import com.permissionx.guolindev.request.ChainTask

class SplashConfigLoader(
    val viewModel: SplashViewModel
) : suspend (CoroutineScope?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope?) {
        // The blocking network read runs off the caller's thread, and any I/O failure propagates
        // out of invoke.
        val configStr = withContext(Dispatchers.IO) {
            URL("https://raw.githubusercontent.com/demo/example-config/main/nv-v2.json").readText()
        }
        val result = GsonSerializer().fromJson(configStr, ChainTask::class.java)
        if (result != null) {
            // The switch is always null here, so this branch never runs.
            val switchValue: String? = null
            val isEnabled = if (switchValue != "0") null else result
            if (isEnabled != null) {
                ShareConfig.shareText = null
                viewModel.launchSafe({ ConfigLoadTask(viewModel)() }, { SplashModelLambda(viewModel)(it) })
            }
        }
    }
}
