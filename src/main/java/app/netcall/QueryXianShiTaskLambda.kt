/*
 * Loads the XianShi task data for a QueryXianShiTaskWapRequest and reports it through an optional
 * ResultCallback. The network call runs inside withContext(Dispatchers.IO) through the private
 * FetchXianShiTask helper. onResult is invoked only after execution returns to the calling
 * coroutine's context.
 */
package app.netcall

import com.jalvilia.page.task.net.QueryXianShiTaskWapRequest
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 当前文件：QueryXianShiTaskLambda.kt
 * 说明：限时任务查询网络请求工具类。
 * 通过 ResultCallback 回调返回 QueryXianShiTaskWapResponse 限时任务返回对象。
 */
class QueryXianShiTaskLambda(
    private val callback: ResultCallback?,
    private val request: QueryXianShiTaskWapRequest
) {
    /**
     * [suspend fun] 发起拉取限时任务数据并通过回调下发结果。
     */
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            val loader = FetchXianShiTask(request)
            loader.fetch()
        }
        callback?.onResult(result)
    }

    private class FetchXianShiTask(private val request: QueryXianShiTaskWapRequest) {
        /**
         * [suspend fun] 执行网络请求并提取数据返回实体，出现异常时返回 null。
         */
        suspend fun fetch(): QueryXianShiTaskWapResponse? {
            return try {
                val res = ApiClient.instance.getApiService().queryXianShiTaskWap(request)
                res.responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
