/*
 * Handles the Play Billing result of one consume request for the product id fixed at construction.
 * On success it removes that id from the purchase cache and reports success through
 * BillingProcessor; otherwise it reports a billing error and then the caller's failure callback.
 */
package app.billing2;

import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

public class ConsumeListener implements ConsumeResponseListener{
    public final BillingProcessor billingProcessor;
    public final String productId;
    public final BillingProcessor.ConsumeListener callback;

    public ConsumeListener (BillingProcessor billingProcessor, String str, BillingProcessor.ConsumeListener consumeListener) {
        this.billingProcessor = billingProcessor;
        this.productId = str;
        this.callback = consumeListener;
    }

    @Override
    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String str) {
        // Response code 0 is Play Billing's OK. The purchase token passed in as str is not used;
        // the cache entry is chosen by productId.
        if (billingResult.getResponseCode() == 0) {
            PurchaseCache purchaseCache = billingProcessor.purchaseCache;
            String consumedId = this.productId;
            // The cache is reloaded before the lookup and flushed only when an entry was actually
            // removed, so consuming an uncached id causes no write.
            purchaseCache.reload();
            if (purchaseCache.entries.containsKey(consumedId)) {
                purchaseCache.entries.remove(consumedId);
                purchaseCache.flush();
            }
            Log.d("iabv3",
                    new StringBuilder("Successfully consumed ").append(this.productId)
                    .append(" purchase.").toString());
            BillingProcessor.reportConsumeSuccess(this.billingProcessor, this.callback);
            return;
        }
        Log.d("iabv3",
                new StringBuilder("Failure consume ").append(this.productId).append(" purchase.")
                .toString());
        // The Play Billing debug message is wrapped in an Exception and reported before the
        // caller's failure callback runs.
        billingProcessor.reportBillingError(111, new Exception(billingResult.getDebugMessage()));
        billingProcessor.reportConsumeFailure(this.callback);
    }
}
