/*
 * Saves a reading record by building a SaveReadRecordReq from the constructor values on the IO
 * dispatcher, then hands the response data, or null, to an optional ApiResultCallback in the
 * caller's context.
 */
package app.netcall

import com.jalvilia.net.request.SaveReadRecordReq
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SaveReadRecordCall(
    private val callback: ApiResultCallback?,
    private val bookId: String,
    private val chapterId: String,
    private val readPosition: String,
    private val sourceTag: String
) {
    suspend fun execute() {
        // Any failure is passed on to the callback as a null result.
        val result = withContext(Dispatchers.IO) {
            try {
                val api = ApiClient.instance.getApiService()
                // The request is rebuilt on every execute call, with the four strings in
                // constructor order: book, chapter, read position, source tag.
                val resp = api.saveReadRecord(
                    SaveReadRecordReq(bookId, chapterId, readPosition, sourceTag)
                )
                resp.responseData
            } catch (e: Exception) {
                null
            }
        }
        callback?.onResult(result)
    }
}
