/*
 * Wraps two calls on ApiClient's service, one removing a novel from the rack and one fetching a
 * rack page, each returning only responseData.
 */
package app.jalrafen.task

import app.netcall.ApiClient
import com.jalvilia.net.request.DelJalraFen
import com.jalvilia.net.request.GetJalraFen
import com.jalvilia.net.response.NovelBean

class JalraFenRepository {

    suspend fun removeFromRack(req: DelJalraFen): String? {
        val result = ApiClient.getApiService().delJalraFen(req)
        // Failures thrown by the service call are not caught here.
        return result.responseData
    }

    suspend fun fetchRack(req: GetJalraFen): List<NovelBean> {
        val result = ApiClient.getApiService().getJalraFen(req)
        return result.responseData
    }

}
