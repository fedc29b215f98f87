/*
 * Sends an error-correction query and, once the call returns without throwing, sets the reward
 * state to true.
 */
package app.read.commentdialog

import com.jalvilia.net.request.QueryDetectionErrorCorrectionReq
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteViewModel

suspend fun queryErrorCorrection(model: ErrorRewardedVoteViewModel) {
    val req = QueryDetectionErrorCorrectionReq()
    model.service.queryDetectionErrorCorrection(req)
    model.rewardStateLiveData.value = true
}
