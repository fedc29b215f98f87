package app.netcall

import app.coroutine.DispatcherHolder
import app.coroutine.withContext
import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.page.read.entity.SaveReadRewardResp

class SaveReadRewardLambda(
    private val callback: ResultCallback<SaveReadRewardResp>?,
    private val request: SaveReadRewardReq,
) {
    suspend fun execute() {
        val result = withContext(DispatcherHolder.IO) {
            SaveReadRewardCall(request).execute()
        }
        // Null here means failure or no data; a missing callback does not stop the request.
        callback?.onResult(result)
    }
}
