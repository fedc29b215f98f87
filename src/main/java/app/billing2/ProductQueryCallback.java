/*
 * The answer to a product details query made by BillingProcessor.queryProducts is passed on from
 * here. An OK answer hands the list to the listener.
 */
package app.billing2;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

/** Hands a product details query's answer to its listener. */
public class ProductQueryCallback implements ProductDetailsResponseListener {
    public final BillingProcessor processor;
    public final BillingProcessor.ProductListener listener;

    public ProductQueryCallback(BillingProcessor processor, BillingProcessor.ProductListener listener) {
        this.processor = processor;
        this.listener = listener;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult result, @NonNull List<ProductDetails> list) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            listener.onSuccess(list);
        } else {
            // A failure goes out twice: to the init listener as the code with an exception, then
            // to the listener as the debug message alone.
            processor.reportBillingError(result.getResponseCode(), new Exception(result.getDebugMessage()));
            listener.onError(result.getDebugMessage());
        }
    }
}
