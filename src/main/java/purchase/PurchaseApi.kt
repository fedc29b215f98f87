/*
 * Exposes the server calls that check and report in-app purchases as suspend functions, each
 * returning only the responseData of the service response.
 */
package purchase

import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest
import app.netcall.ApiClient

class PurchaseApi {
    companion object {
        suspend fun checkInAppPurchase(request: CheckInAppPurchaseRequest) =
            ApiClient.getApiService().checkInAppPurchase(request).responseData


        suspend fun reportAppPurchase(request: ReportAppPurchaseRequest) =
            ApiClient.getApiService().reportAppPurchase(request).responseData

    }

}
