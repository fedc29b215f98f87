/*
 * Packs a deferred call into a Runnable so it can be run later; run casts the three untyped Object
 * fields according to kind, so whoever builds one must pair each kind with matching argument
 * types.
 */
package app.billing2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.anjlab.android.iab.v3.PurchaseInfo;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public DispatchRunnable2(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    // kind 0 delivers a purchase to the billing processor; any other kind sets a bitmap on an image view
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // For kind 0, target, payload and extra must be a BillingManager, a String and a
                // PurchaseInfo, or these casts throw ClassCastException.
                BillingManager manager = (BillingManager) target;
                String developerPayload = (String) payload;
                PurchaseInfo details = (PurchaseInfo) extra;

                manager.billingProcessor.handlePurchase(developerPayload, details);
                return;
            }
            default: {
               ImageViewUtils.l丨Li1LL((j) target, (Bitmap) payload, (ImageView) extra);
            }
        }
    }
}
