/*
 * Wraps paragraph comment, vote and correction endpoints as suspend calls, so callers must run
 * them from a coroutine. Every method passes its request to ApiClient.getApiService(), calls one
 * endpoint and returns only the responseData of the reply. The methods share no state and can be
 * called in any order. No exception is caught here, so failures reach the caller.
 */
package app.read.commentdialog

import app.netcall.ApiClient
import com.jalvilia.net.request.DeleteParagraphCommentReq
import com.jalvilia.net.request.GetNovelParagraphCommentListReq
import com.jalvilia.net.request.GetUserCorrectionRewardConfigReq
import com.jalvilia.net.request.GetUserParagraphCorrectionListReq
import com.jalvilia.net.request.ParagraphCommentZanStateReq
import com.jalvilia.net.request.QueryDetectionErrorCorrectionReq
import com.jalvilia.net.request.SaveUserParagraphCorrectionReq
import com.jalvilia.net.request.SaveUserVoteCorrectionReq
import com.jalvilia.net.request.SaveUserVoteOriginalReq
import com.jalvilia.net.request.SendParagraphCommentReq
import com.jalvilia.net.response.GetNovelParagraphCommentListResp
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp
import com.jalvilia.net.response.GetUserParagraphCorrectionListResp
import com.jalvilia.net.response.VoteResponse

/**
 * Suspend wrappers around the paragraph comment and correction API calls.
 * Each method performs one call and returns the response data.
 */
class ParagraphCommentApi {

    /**
     * The nullable return type means a reply that carries no data comes back as null, as with
     * every method here.
     */
    suspend fun getCorrectionRewardConfig(req: GetUserCorrectionRewardConfigReq): GetUserCorrectionRewardConfigResp?
        = ApiClient.getApiService().getUserCorrectionRewardConfig(req).responseData

    suspend fun deleteParagraphComment(req: DeleteParagraphCommentReq): Any?
        = ApiClient.getApiService().deleteParagraphComment(req).responseData

    suspend fun getParagraphCommentList(req: GetNovelParagraphCommentListReq): GetNovelParagraphCommentListResp?
        = ApiClient.getApiService().getNovelParagraphCommentList(req).responseData

    /**
     * The delete, query, comment, correction and zan calls are typed Any?, so callers receive the
     * data untyped and must cast it themselves.
     */
    suspend fun queryDetectionErrorCorrection(req: QueryDetectionErrorCorrectionReq): Any?
        = ApiClient.getApiService().queryDetectionErrorCorrection(req).responseData

    suspend fun getUserParagraphCorrectionList(req: GetUserParagraphCorrectionListReq): GetUserParagraphCorrectionListResp?
        = ApiClient.getApiService().getUserParagraphCorrectionList(req).responseData

    /**
     * Both vote calls, original and correction, return the same VoteResponse type.
     */
    suspend fun saveUserVoteOriginal(req: SaveUserVoteOriginalReq): VoteResponse?
        = ApiClient.getApiService().saveUserVoteOriginal(req).responseData

    suspend fun sendParagraphComment(req: SendParagraphCommentReq): Any?
        = ApiClient.getApiService().sendParagraphComment(req).responseData

    suspend fun saveUserVoteCorrection(req: SaveUserVoteCorrectionReq): VoteResponse?
        = ApiClient.getApiService().saveUserVoteCorrection(req).responseData

    suspend fun saveUserParagraphCorrection(req: SaveUserParagraphCorrectionReq): Any?
        = ApiClient.getApiService().saveUserParagraphCorrection(req).responseData

    /**
     * Despite the getter-style name, this calls the update endpoint for a comment's zan state.
     */
    suspend fun getParagraphCommentZanState(req: ParagraphCommentZanStateReq): Any?
        = ApiClient.getApiService().updateParagraphCommentZanState(req).responseData
}
