/*
 * Receives the billing library's reply to a purchase acknowledgement and reports the outcome to
 * the BillingManager paired with that purchase at construction.
 */
package app.billing2;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public class AcknowledgeHandler implements AcknowledgePurchaseResponseListener {
    public final BillingManager manager;
    public final Purchase purchase;

    public AcknowledgeHandler(BillingManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        // Only an OK code counts as success; every other response code goes to notifyFailure with
        // code 115 and a null second argument.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            manager.onPurchaseAcknowledged(purchase);
        } else {
            manager.notifyFailure(115, null);
        }
    }
}
