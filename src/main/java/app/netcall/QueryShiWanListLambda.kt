/*
 * Fetches the ShiWan list for a QueryShiWanListRequest and hands the result to an optional
 * callback. invoke runs FetchShiWanList on Dispatchers.IO, which calls the API service and unwraps
 * responseData. Control then returns to the caller's context before ResultCallback.onResult is
 * called.
 */
package app.netcall

import com.jalvilia.page.task.net.QueryShiWanListRequest
import com.jalvilia.page.task.net.QueryShiWanListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 当前文件：QueryShiWanListLambda.kt
 * 说明：查询试玩列表的网络请求工具类。
 * 通过 ResultCallback 回调返回 QueryShiWanListResponse 列表返回对象。
 */
class QueryShiWanListLambda(
    private val callback: ResultCallback?,
    private val request: QueryShiWanListRequest
) {
    /**
     * [suspend fun] 发起拉取任务数据并通过回调下发结果。
     */
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            val loader = FetchShiWanList(request)
            loader.fetch()
        }
        // Any exception in fetch becomes null here, so callbacks must handle a null result; with
        // no callback the result is simply discarded.
        callback?.onResult(result)
    }

    private class FetchShiWanList(private val request: QueryShiWanListRequest) {
        /**
         * [suspend fun] 执行网络请求并提取数据返回实体，出现异常时返回 null。
         */
        suspend fun fetch(): QueryShiWanListResponse? {
            return try {
                val res = ApiClient.instance.getApiService().queryShiWanList(request)
                res.responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
