/*
 * Submits a vote correction's content through the view model's service and publishes the response
 * on voteResponseLiveData.
 */
package app.read.commentdialog

import com.jalvilia.net.request.SaveUserVoteCorrectionReq
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteViewModel

suspend fun saveVoteCorrection(
    model: ErrorRewardedVoteViewModel,
    content: String
) {
    val postVoteCorrectionResp = model.service
        .saveUserVoteCorrection(
            SaveUserVoteCorrectionReq(content)
        )
    // Reached only when the save call returns without throwing.
    model.voteResponseLiveData.setValue(postVoteCorrectionResp)
}
