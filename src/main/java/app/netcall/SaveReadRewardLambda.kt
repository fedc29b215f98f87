/*
 * Moves the read reward save call onto the IO dispatcher and, once it finishes, passes its
 * nullable result to a callback that may be absent.
 */
package app.netcall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.page.read.entity.SaveReadRewardResp

class SaveReadRewardLambda(
    private val callback: ResultCallback?,
    private val request: SaveReadRewardReq,
) {
    suspend fun execute() {
        val result = withContext(Dispatchers.IO) {
            SaveReadRewardCall(request).execute()
        }
        // Runs back on the caller's coroutine context; a null callback drops the result.
        callback?.onResult(result)
    }
}
