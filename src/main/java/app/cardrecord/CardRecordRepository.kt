/*
 * Fetches one page of given or received task card records through the shared ApiClient service.
 * Both requests return the same response type, so the two loaders read the card list and end time
 * the same way.
 */
package app.cardrecord

import app.netcall.ApiClient
import com.jalvilia.net.request.QueryTaskCardRecordGiveReq
import com.jalvilia.net.request.QueryTaskCardRecordReceivedReq
import com.jalvilia.net.response.QueryTaskCardRecordReceivedResp

class CardRecordRepository {

    suspend fun requestGivenCards(req: QueryTaskCardRecordGiveReq): QueryTaskCardRecordReceivedResp {

        val api = ApiClient.instance.getApiService().queryTaskCardRecordGive(req)

        // Only the responseData payload is handed back to the caller.
        return api.responseData
    }

    suspend fun requestReceivedCards(req: QueryTaskCardRecordReceivedReq): QueryTaskCardRecordReceivedResp {

        val api = ApiClient.instance.getApiService().queryTaskCardRecordReceived(req)

        return api.responseData
    }


}
