package purchase

import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest
import network.ApiClient

/**
 * Both calls suspend, so run them inside a coroutine; each yields only the response's
 * responseData.
 */
class PurchaseApi {
    companion object {
        suspend fun checkInAppPurchase(request: CheckInAppPurchaseRequest) =
            ApiClient.apiService.checkInAppPurchase(request).responseData


        suspend fun reportAppPurchase(request: ReportAppPurchaseRequest) =
            ApiClient.apiService.reportAppPurchase(request).responseData

    }

}
