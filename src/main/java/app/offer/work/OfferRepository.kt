/*
 * Wraps two suspending API calls, each returning only the response's responseData.
 */
package app.offer.work

import app.netcall.ApiClient
import com.jalvilia.net.request.RecordingReq
import com.jalvilia.net.request.SaveOfferwallOperateInfoReq

class OfferRepository {
    /**
     * Suspends until the saveRecording call completes, then returns its responseData untyped.
     */
    suspend fun uploadRecording(req: RecordingReq): Any? {
        return ApiClient.instance.getApiService().saveRecording(req).responseData
    }

    suspend fun saveOperateInfo(req: SaveOfferwallOperateInfoReq): Any? {
        return ApiClient.instance.getApiService().saveOfferwallOperateInfo(req).responseData
    }
}
