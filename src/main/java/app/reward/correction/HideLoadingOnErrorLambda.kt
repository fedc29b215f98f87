/*
 * Error handler for a correction submission that sets correctionSubmitted to false.
 */
package app.reward.correction

import com.jalvilia.page.read.errorRewarded.ErrorRewardedViewModel

internal class HideLoadingOnErrorLambda(
    private val viewModel: ErrorRewardedViewModel
) : suspend (Exception) -> Unit {
    override suspend fun invoke(error: Exception) {
        viewModel.correctionSubmitted.value = false
    }
}
