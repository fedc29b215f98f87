/*
 * This listener receives a product details answer and launches Google Play's purchase flow for the
 * first product on the given activity. The outcome of the purchase does not come back here. It
 * reaches BillingProcessor.onPurchasesUpdated, since the processor is the client's purchase
 * listener.
 */
package app.billing2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Collections;
import java.util.List;

/** Starts the purchase flow of the subscription whose details arrived (its first offer). */
public class PurchaseFlowCallback implements ProductDetailsResponseListener {
    public final BillingProcessor processor;
    public final Activity activity;

    public PurchaseFlowCallback(BillingProcessor processor, Activity activity, String developerPayload) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult result, @NonNull List<ProductDetails> list) {
        // An OK answer with no products is reported as well, carrying the OK code.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || list.isEmpty()) {
            processor.reportBillingError(result.getResponseCode(), new Exception(result.getDebugMessage()));
            return;
        }
        ProductDetails details = list.get(0);
        BillingFlowParams.ProductDetailsParams.Builder product = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details);
        // Only subscriptions carry offer details; for an in-app product this is null and no offer
        // token is set.
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            // The first offer is always chosen, whatever it costs.
            product.setOfferToken(offers.get(0).getOfferToken());
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(product.build())).build();
        // The result of launchBillingFlow is not checked here.
        processor.billingClient.launchBillingFlow(activity, params);
    }
}
