/*
 * Fetches the correction reward config through the view model's lazily created instance and stores
 * it in correctionRewardConfig; a null response leaves the stored value unchanged.
 */
package app.reward.correction

import com.jalvilia.net.request.GetUserCorrectionRewardConfigReq
import com.jalvilia.page.read.errorRewarded.ErrorRewardedViewModel

internal class LoadRewardConfigLambda(
    private val viewModel: ErrorRewardedViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.lazyInstance.value
            .getCorrectionRewardConfig(GetUserCorrectionRewardConfigReq())
            ?.let { rewardConfig ->
                viewModel.correctionRewardConfig.value = rewardConfig
            }
    }
}
