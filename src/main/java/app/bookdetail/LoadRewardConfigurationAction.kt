/*
 * Requests the reward configuration with a no-argument request and publishes the reply to
 * pointsConfig.
 */
package app.bookdetail

import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.page.novelDetail.NovelDetailViewModel

/**
 * 加载奖励配置，结果不为空时写入 pointsConfig。
 */
internal class LoadRewardConfigurationAction(
    private val viewModel: NovelDetailViewModel
) {
    suspend operator fun invoke() {
        val req = RewardConfigurationReq()
        val resp = viewModel.apiService.getRewardConfiguration(req)
        // Skipping null keeps the last configuration in pointsConfig.
        if (resp != null) viewModel.pointsConfig.value = resp
    }
}
