/*
 * Checks an in-app purchase on the IO dispatcher and, only if the check returns without throwing,
 * consumes the product and posts events to three named registry channels. A failed check returns
 * early and skips consumption; a throw while consuming or posting stops at that step, so later
 * events are not sent. The caller gets neither a result nor an error in any case.
 */
package app.billing

import app.registry.NamedRegistry
import app.billing3.BillingHelper
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.PaySuccessEvent
import event.RefreshPayEvent
import purchase.PurchaseApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body that checks an in-app purchase, then consumes the product and posts the pay and
 * diamond refresh events. Exceptions from either stage are swallowed.
 */
class CheckInPurchaseCoroutine(
    val request: CheckInAppPurchaseRequest,
) {
    suspend operator fun CoroutineScope.invoke() {
        withContext(Dispatchers.IO) {
            try {
                // A throw here ends the block before consumption, leaving the product unconsumed.
                PurchaseApi.checkInAppPurchase(request)
            } catch (e: Exception) {
                return@withContext
            }
            try {
                BillingHelper.getInstance().consumePurchase(request.priductId, null)
                val refreshPayEvent = RefreshPayEvent(1, true)
                NamedRegistry.getOrCreate("Refresh_Pay", RefreshPayEvent::class.java).post(refreshPayEvent)
                NamedRegistry.getOrCreate("Refresh_Diamond", String::class.java).post("")
                val paySuccessEvent = PaySuccessEvent(1, true)
                NamedRegistry.getOrCreate("refresh_pay_event", PaySuccessEvent::class.java).post(paySuccessEvent)
            } catch (e: Exception) {
                // Ignored.
            }
        }
    }
}
