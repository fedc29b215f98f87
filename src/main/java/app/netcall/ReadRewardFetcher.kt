package app.netcall

import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import kotlinx.coroutines.withContext
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

class ReadRewardFetcher(
    private val callback: ResultCallback<QueryReadRewardResp>?,
    private val request: QueryReadRewardReq
) {
    suspend fun fetch() {
        val data = withContext(iliu4e2811_2.I1I) {
            try {
                // A call error, a null payload or a payload of another type all throw here and end
                // as null.
                ApiClient.ApiFactory.getApi().queryReadReward(request).responseData as QueryReadRewardResp
            } catch (e: Exception) {
                null
            }
        }
        // The callback gets null on any failure.
        callback?.onResult(data)
    }
}
