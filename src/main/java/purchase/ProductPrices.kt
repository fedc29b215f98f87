/*
 * Reads a display price and its currency code from a Play Billing ProductDetails, returning an
 * empty string whenever the needed value is absent. Both functions take the same route: one-time
 * products read the one-time offer, and every other product type reads the first pricing phase of
 * the first subscription offer, so the price and currency they return describe the same phase as
 * long as the two functions stay in step.
 */
@file:JvmName("ProductPrices")

package purchase

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

fun getFormattedPrice(productDetails: ProductDetails?): String {

    if(productDetails != null){

        // Any product type other than INAPP, not just subscriptions, falls through to the
        // subscription branch.
        if(productDetails.productType == BillingClient.ProductType.INAPP){

            return productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?:""
        }
        else{

            // Subscriptions: price of the first pricing phase of the first offer
            productDetails.subscriptionOfferDetails?.let {

                // An empty offer list or empty phase list skips to the final empty-string return
                // instead of indexing out of range.
                if(it.size > 0){
                    if(it[0] != null){
                        if (it[0].pricingPhases != null){

                            if(it[0].pricingPhases.pricingPhaseList.size > 0){
                                if(it[0].pricingPhases.pricingPhaseList[0].formattedPrice != null){
                                    return it[0].pricingPhases.pricingPhaseList[0].formattedPrice
                                }

                            }

                        }

                    }

                }

            }
        }

    }

    return ""
}

fun getPriceCurrencyCode(productDetails: ProductDetails?): String {

    if(productDetails != null){

        if(productDetails.productType == BillingClient.ProductType.INAPP){

            return productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode ?:""
        }
        else{

            // Subscriptions: currency of the first pricing phase of the first offer
            productDetails.subscriptionOfferDetails?.let {

                if(it.size > 0){
                    if(it[0] != null){
                        if (it[0].pricingPhases != null){

                            if(it[0].pricingPhases.pricingPhaseList.size > 0){
                                if(it[0].pricingPhases.pricingPhaseList[0].priceCurrencyCode != null){
                                    return it[0].pricingPhases.pricingPhaseList[0].priceCurrencyCode
                                }

                            }

                        }

                    }

                }

            }
        }

    }

    return ""

}
