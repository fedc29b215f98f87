/*
 * Sets the view model's reward state to false, ignoring the passed exception.
 */
package app.read.commentdialog

import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteViewModel

class ErrorVoteResetLambda(
    private val viewModel: ErrorRewardedVoteViewModel
) {
    suspend fun invoke(e: Exception) {
        viewModel.rewardStateLiveData.value = false
    }
}
