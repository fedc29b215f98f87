/*
 * Runnable that calls requestOffers on the held activity for index, passing false.
 */
package app.offer.work

class OfferItemRunnable(
    val offerActivity: com.jalvilia.page.offer.OfferActivity,
    val index: Int
) : Runnable {
    override fun run() {
        offerActivity.requestOffers(index, false)
    }
}
