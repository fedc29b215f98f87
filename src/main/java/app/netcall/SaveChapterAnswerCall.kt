/*
 * Sends one chapter question answer request through the shared API service on each execute call
 * and returns the response data, or null when the call throws.
 */
package app.netcall

import com.jalvilia.net.request.SaveChapterQuestionAnswerReq
import com.jalvilia.net.response.AnswerResponse

class SaveChapterAnswerCall(private val request: SaveChapterQuestionAnswerReq) {
    suspend fun execute(): AnswerResponse? {
        return try {
            ApiClient.getApiService().saveChapterQuestionAnswer(request).responseData
        } catch (e: Exception) {
            // any failure of the request yields no result
            null
        }
    }
}
