/*
 * Wraps three API calls: the card list, the card count and the synthesis task detail. Each is a
 * suspend call that unwraps the response's responseData, which may be null.
 */
package app.evlator

import app.netcall.ApiClient
import com.jalvilia.net.request.CountAllTaskCardReq
import com.jalvilia.net.request.QueryHeChengTaskDetailReq
import com.jalvilia.net.request.QueryTaskCardListReq
import com.jalvilia.net.response.CountAllTaskCardResp
import com.jalvilia.net.response.QueryHeChengTaskDetailResp
import com.jalvilia.net.response.QueryTaskCardListResp

class TaskCardRepository {
    suspend fun queryTaskCardList(request: QueryTaskCardListReq): QueryTaskCardListResp? {
        // Each method fetches a fresh service from ApiClient. Errors thrown by the call are not
        // caught here and reach the caller.
        val data = ApiClient.getApiService().queryTaskCardList(request)
        return data.responseData
    }

    suspend fun countAllTaskCards(request: CountAllTaskCardReq): CountAllTaskCardResp? {
        val data = ApiClient.getApiService().countAllTaskCard(request)
        return data.responseData
    }

    suspend fun queryHeChengTaskDetail(request: QueryHeChengTaskDetailReq): QueryHeChengTaskDetailResp? {
        val data = ApiClient.getApiService().queryHeChengTaskDetail(request)
        return data.responseData
    }
}
