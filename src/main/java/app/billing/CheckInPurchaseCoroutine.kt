package app.billing

import I1lu4e28.IL1Iii_2
import app.billing3.BillingHelper
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.PaySuccessEvent
import event.RefreshPayEvent
import purchase.PurchaseApi
import u4e28L1u4e28LLLu4e28.LIu4e28u4e28lu4e28l_2
import u4e28L1u4e28LLLu4e28.iliu4e2811_2
import u4e28L1u4e28LLLu4e28.L丨1丨1丨I

/**
 * Coroutine body that checks an in-app purchase, then consumes the product and posts the pay and
 * diamond refresh events. Exceptions from either stage are swallowed.
 */
class CheckInPurchaseCoroutine(
    val request: CheckInAppPurchaseRequest,
) {
    suspend operator fun LIu4e28u4e28lu4e28l_2.invoke() {
        L丨1丨1丨I(iliu4e2811_2.I1I) {
            try {
                PurchaseApi.checkInAppPurchase(request)
            } catch (e: Exception) {
                // A failed check returns here, so the product is not consumed and none of the
                // refresh events are posted.
                return@L丨1丨1丨I
            }
            try {
                // Consume runs before the events. An exception here or in any post skips every
                // later post, and the caught exception is dropped.
                BillingHelper.getInstance().consumePurchase(request.priductId, null)
                val refreshPayEvent = RefreshPayEvent(1, true)
                IL1Iii_2.ILil("Refresh_Pay", RefreshPayEvent::class.java).IL1Iii(refreshPayEvent)
                IL1Iii_2.ILil("Refresh_Diamond", String::class.java).IL1Iii("")
                val paySuccessEvent = PaySuccessEvent(1, true)
                IL1Iii_2.ILil("refresh_pay_event", PaySuccessEvent::class.java).IL1Iii(paySuccessEvent)
            } catch (e: Exception) {
                // Ignored.
            }
        }
    }
}
