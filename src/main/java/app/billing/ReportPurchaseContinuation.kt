package app.billing

import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import purchase.PurchaseApi

// Sends the purchase report on the IO dispatcher; failures are ignored
suspend fun reportPurchase(request: ReportAppPurchaseRequest) {
    withContext(Dispatchers.IO) {
        try {
            // Every exception, cancellation included, is swallowed, so callers never see failure.
            PurchaseApi.reportAppPurchase(request)
        } catch (e: Exception) {
            null
        }
    }
}
