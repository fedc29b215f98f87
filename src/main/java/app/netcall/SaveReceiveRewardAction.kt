package app.netcall

import com.jalvilia.page.task.net.SaveReceiveRewardRequest
import coroutines.CoroutineLauncher
import coroutines.DispatcherHolder

class SaveReceiveRewardAction(
    private val callback: ResultCallback<Any?>?,
    private val request: SaveReceiveRewardRequest
) {

    suspend fun execute() {
        val data = CoroutineLauncher.runOn(DispatcherHolder.io) {
            SaveReceiveRewardFetcher(request).fetch()
        }
        // With no callback the result is dropped. A null result can mean the save failed.
        callback?.onResult(data)
    }

    private class SaveReceiveRewardFetcher(
        private val request: SaveReceiveRewardRequest
    ) {
        // Any failure of the request is reported as a null result
        suspend fun fetch(): Any? {
            return try {
                ApiFactory.getApiService().saveReceiveReward(request).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
