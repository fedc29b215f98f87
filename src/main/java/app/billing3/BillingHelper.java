/*
 * Wraps one shared BillingProcessor to look up subscription products, cache their details by
 * product id, start subscription purchases and consume owned purchases. initialize must run first:
 * it stores the application context and creates and connects the processor. Until then every other
 * method returns early, or isAvailable returns false, because the processor is still null. Query
 * results arrive through listener callbacks that fill the details map, which getProductDetails
 * later reads. Errors from the billing calls are logged and passed to the processor's reportError
 * with a numeric code instead of being thrown.
 */
package app.billing3;

import app.billing2.BillingProcessor;
import app.billing2.ConsumeListener;
import app.billing2.ProductQueryCallback;
import app.billing2.PurchaseFlowCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.anjlab.android.iab.v3.PurchaseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * BillingHelper：Google支付辅助类.
 */
public class BillingHelper {
    /**
     * Single shared helper, created lazily by getInstance; it is public and mutable, so assigning
     * it replaces the helper that every caller sees.
     */
    public static BillingHelper instance = null;
    public BillingProcessor processor;
    public Context context;

    /**
     * Product details keyed by the requested product id and filled by the query callbacks; a later
     * result for the same id replaces the earlier one.
     */
    public HashMap<String, ProductDetails> details = new HashMap();
    /**
     * Id from the most recent purchaseSubscription call, stored even when no purchase starts
     * because the processor is not initialized.
     */
    public String productId = "";

    /**
     * Checks the field twice, so the lock is taken only while no instance exists yet.
     */
    public static BillingHelper getInstance() {
        if (instance == null) {
            synchronized (BillingHelper.class) {
                if (instance == null) {
                    instance = new BillingHelper();
                }
            }
        }
        return instance;
    }

    /**
     * True only when a processor exists, some installed service answers the billing bind intent in
     * the package set below, and the processor has a billing client and reports itself
     * initialized.
     */
    public boolean isAvailable() {
        if (processor == null)
            return false;

        Date date = BillingProcessor.baseDate;

        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        List<ResolveInfo> list = pm.queryIntentServices(intent, 0);
        // A null list and an empty list both count as unavailable.
        boolean available = ((list != null) && (list.size() > 0));
        return available && (processor.billingClient != null) && processor.isInitialized();
    }

    /**
     * Sends a consume request only when the cached purchase info for productId has a non-empty
     * token; with no cached info or an empty token nothing is sent. The result goes to a
     * ConsumeListener built from the processor and productId.
     */
    public void consumePurchase(final String productId, BillingProcessor.ConsumeListener consumeListener) {
        if (processor == null)
            return;
        processor.isInitialized();
        try {
            PurchaseInfo info = processor.getPurchaseInfo(productId, processor.purchaseCache);
            if (info != null && !TextUtils.isEmpty(info.purchaseData.purchaseToken)) {
                ConsumeParams.Builder builder = ConsumeParams.newBuilder();
                String purchaseToken = info.purchaseData.purchaseToken;
                builder.setPurchaseToken(purchaseToken);
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ConsumeParams params = builder.build();
                processor.billingClient.consumeAsync(params, new ConsumeListener(processor, productId, null));
            }
        } catch (Exception e) {
            // Any exception from the lookup or the async call is logged and reported with code
            // 111, so it never reaches the caller.
            Log.e("iabv3", "Error in consumePurchase", e);
            processor.reportError(111, e);
        }
    }

    /**
     * Keeps the application context rather than ctx itself, which may be an Activity. The
     * processor is created only once; later calls reuse it and only call connect again, so a
     * different initListener passed later is ignored.
     */
    public void initialize(Context ctx, final BillingProcessor.BillingInitListener initListener) {
        context = ctx.getApplicationContext();
        if (processor == null) {
            String licence = "";
            processor = new BillingProcessor(context, licence, null, initListener, false);
        }
        processor.connect();
    }

    public void querySubscriptions(final ArrayList<String> productIds, final BillingProcessor.ProductListener listener) {
        if (processor == null)
            return;

        BillingProcessor.ProductListener productListener = new BillingProcessor.ProductListener() {
            @Override
            public void onError(String errorMessage) {
                if (listener != null)
                    listener.onError(errorMessage);
            }

            @Override
            public void onSuccess(@Nullable List<ProductDetails> productDetailsList) {
                // A null or empty result becomes onError("error") for the caller instead of
                // onSuccess.
                if (productDetailsList == null || productDetailsList.size() == 0) {
                    if (listener != null)
                        listener.onError("error");
                    return;
                }

                // Caches only details whose product id was requested. For example, a request for
                // "a" and "b" that returns "b" and "c" stores only "b", yet the caller's onSuccess
                // still receives the full list including "c".
                for (String prdId : productIds) {
                    for (ProductDetails details : productDetailsList) {
                        if (prdId.equals(details.getProductId())) {
                            BillingHelper.this.details.put(prdId, details);
                        }
                    }
                }

                if (listener != null)
                    listener.onSuccess(productDetailsList);
            }
        };

        // Passes the wrapping listener straight to queryProducts, whereas querySubscription first
        // wraps its listener in a ProductQueryCallback.
        processor.queryProducts(productIds, "subs", productListener);
    }

    public ProductDetails getProductDetails(String productId) {
        return details.get(productId);
    }

    public void querySubscription(final String productId, final BillingProcessor.ProductListener listener) {
        if (processor == null)
            return;

        BillingProcessor.ProductListener productListener = new BillingProcessor.ProductListener() {
            @Override
            public void onError(String errorMessage) {
                if (listener != null)
                    listener.onError(errorMessage);
            }

            @Override
            public void onSuccess(@Nullable List<ProductDetails> productDetailsList) {
                if (productDetailsList == null || productDetailsList.size() == 0) {
                    if (listener != null)
                        listener.onError("error");
                    return;
                }

                // Takes the first result and stores it under the requested productId without
                // checking its own product id, so a result for another product would be cached
                // under this key.
                ProductDetails product = productDetailsList.get(0);
                if (product != null) {
                    details.put(productId, product);
                }

                if (listener != null)
                    listener.onSuccess(productDetailsList);
            }
        };

        ArrayList<String> productIdList = new ArrayList();
        productIdList.add(productId);

        processor.queryProducts(productIdList, "subs", new ProductQueryCallback(processor, productListener));
    }

    /**
     * Acts only when the processor is initialized and productId is non-empty. It then records the
     * id through trackSubscription, queries that product's details and hands the result, together
     * with the activity, to a PurchaseFlowCallback. If the processor is not initialized, it starts
     * initialization and returns without purchasing, so the caller must call again later. An empty
     * productId on an initialized processor does nothing.
     */
    public void purchaseSubscription(final Activity activity, final String productId) {
        if (processor == null)
            return;

        this.productId = productId;

        if (processor.isInitialized() && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty("subs")) {
            if (TextUtils.isEmpty(productId))
                processor.reportError(106, (Exception) null);
            else
                try {
                    processor.trackSubscription("subs:" + productId);

                    // Builds a one-product query of type "subs" for productId.
                    QueryProductDetailsParams.Product[] productArray = new QueryProductDetailsParams.Product[1];
                    QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                    productBuilder.setProductId(productId);
                    productBuilder.setProductType("subs");
                    productArray[0] = productBuilder.build();
                    List products = Arrays.asList(productArray);

                    QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
                    paramsBuilder.setProductList(products);
                    QueryProductDetailsParams params = paramsBuilder.build();
                    processor.billingClient.queryProductDetailsAsync(params, new PurchaseFlowCallback(processor, activity, null));
                } catch (Exception e) {
                    // Exceptions are logged and reported with code 110, not rethrown.
                    Log.e("iabv3", "Error in purchase", e);
                    processor.reportError(110, e);
                }
        } else if (!processor.isInitialized())
            processor.startInitialization();
    }
}
