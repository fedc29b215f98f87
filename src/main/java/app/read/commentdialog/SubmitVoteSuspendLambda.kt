/*
 * Saves the user's vote for the given original text and publishes the service response to the vote
 * LiveData.
 */
package app.read.commentdialog

import com.jalvilia.net.request.SaveUserVoteOriginalReq
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteViewModel

suspend fun submitVote(model: ErrorRewardedVoteViewModel, original: String) {
    val saveVoteReq = SaveUserVoteOriginalReq(original)
    model.voteResponseLiveData.value = model.service.saveUserVoteOriginal(saveVoteReq)
}
