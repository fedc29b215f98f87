/*
 * Fetches one novel's detail and publishes it to the view model's LiveData, keeping isSaveDone
 * true while the request runs.
 */
package app.splash

import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.page.splash.SplashViewModel

/**
 * 抓取小說詳情並更新 LiveData（請求期間旗標為 true）
 */
class NovelDetailLoader(
    private val viewModel: SplashViewModel,
    private val novelId: String,
) {
    suspend operator fun invoke() {
        viewModel.isSaveDone = true
        val result = viewModel.repository.fetchNovelDetail(
            GetNovelDetailInfoReq(novelId = novelId)
        )
        viewModel.novelDetailLiveData.value = result
        // If the fetch throws, this line is skipped and the flag stays true.
        viewModel.isSaveDone = false
    }
}
