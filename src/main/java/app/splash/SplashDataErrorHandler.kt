/*
 * Handles a failed splash load by clearing isNeedSaveChannel and signalling finish on the main
 * thread; the exception itself is ignored.
 */
package app.splash

import com.jalvilia.page.splash.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 出錯時切回主執行緒，重設旗標並送出完成通知 */
class SplashDataErrorHandler(private val viewModel: SplashViewModel) {
    suspend operator fun invoke(e: Exception) {
        withContext(Dispatchers.Main) {
            viewModel.isNeedSaveChannel = false
            viewModel.finishLiveData.value = true
        }
    }
}
