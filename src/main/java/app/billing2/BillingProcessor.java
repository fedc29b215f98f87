/*
 * Purchases come through one shared processor, and the steps must run in order. The constructor or
 * initialize() attaches the application context and loads the PurchaseCache, and connect() then
 * builds a billing client with this object as its purchase listener and starts the connection.
 * Only after onBillingSetupFinished reports OK does isInitialized() let product queries and
 * loadOwnedPurchases through; before that they fail at once. Purchases from onPurchasesUpdated and
 * owned subscriptions from loadOwnedPurchases are both checked against the licence key, written to
 * the cache, and announced to the init listener.
 */
package app.billing2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.anjlab.android.iab.v3.PurchaseInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stands in for the billing processor of the served com.anjlab.android.iab.v3 library under the
 * renamed name and members the app calls (BillingUtils, ConsumeListener and the other helpers
 * beside it are the app's own copies of that library's helpers). Google Play billing on the
 * ProductDetails API: connects the billing client, keeps the owned purchases in a cache and reports
 * purchases and errors to the init listener. With a licence key, a purchase whose signature does
 * not verify against it is not taken.
 */
public class BillingProcessor implements PurchasesUpdatedListener, BillingClientStateListener {
    public static final Date baseDate = new Date(0);
    /**
     * The most recently constructed processor, which getInstance() returns.
     */
    private static BillingProcessor instance;

    /**
     * onBillingError receives setup failures, failed or empty purchase updates, signature failures
     * (code 102) and failed product detail answers.
     */
    public interface BillingInitListener {
        void onProductPurchased(@NonNull String productId, PurchaseInfo details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    /**
     * onError gets a fixed message when billing is not ready or no ids were given, otherwise the
     * debug message of a failed answer.
     */
    public interface ProductListener {
        void onSuccess(List<ProductDetails> productDetailsList);

        void onError(String error);
    }

    /** Told when owned purchases are loaded or a purchase is consumed, or when that failed. */
    public interface ConsumeListener {
        void onSkuListReady();

        void onSkuListError();
    }

    /** The billing client of one connection: a client can be used once, then a new one is made. */
    public static class Session {
        public BillingClient client;

        /**
         * True only when a client exists and reports itself ready.
         */
        public boolean isConnected() {
            return client != null && client.isReady();
        }
    }

    public Context context;
    public BillingInitListener initListener;
    public BillingClient billingClient;
    public Session session;
    public PurchaseCache purchaseCache;
    /**
     * Set by an OK setup and cleared on disconnect; isInitialized() also requires a ready client.
     */
    private boolean initialized;
    private String licenseKey;

    /**
     * The processor registers itself as the shared instance, but it connects here only when
     * bindImmediately is true; otherwise a later connect() or initialize() call starts billing.
     */
    public BillingProcessor(Context context, String licenseKey, String merchantId, BillingInitListener initListener, boolean bindImmediately) {
        this.initListener = initListener;
        this.licenseKey = licenseKey;
        attach(context);
        instance = this;
        if (bindImmediately) {
            connect();
        }
    }

    public static BillingProcessor getInstance() {
        if (instance == null) {
            // A processor made here has no context, cache or listener, so connect() does nothing
            // until initialize() attaches a context.
            instance = new BillingProcessor(null, null, null, null, false);
        }
        return instance;
    }

    /**
     * The first non-null context wins and later calls keep it; the application context is stored,
     * which outlives any activity passed in.
     */
    private void attach(Context ctx) {
        if (ctx == null || context != null) {
            return;
        }
        context = ctx.getApplicationContext();
        purchaseCache = new PurchaseCache(context);
    }

    public void initialize(Context ctx, String licenseKey) {
        this.licenseKey = licenseKey;
        attach(ctx);
        connect();
    }

    public void connect() {
        if (context == null) {
            return;
        }
        // A new client is built only when none exists, so repeated calls reuse one client;
        // billingClient always points at the session's client.
        if (session == null || session.client == null) {
            session = new Session();
            session.client = BillingClient.newBuilder(context).setListener(this)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
            billingClient = session.client;
        }
        // startConnection answers on this object through onBillingSetupFinished or
        // onBillingServiceDisconnected.
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
        }
    }

    public void startInitialization() {
        connect();
    }

    public boolean isInitialized() {
        return initialized && billingClient != null && billingClient.isReady();
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            initialized = true;
            if (initListener != null) {
                initListener.onBillingInitialized();
            }
        } else {
            // On failure the code and debug message go to onBillingError, and initialized keeps
            // its old value.
            reportBillingError(result.getResponseCode(), new Exception(result.getDebugMessage()));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Nothing here reconnects; queries fail until connect() is called and setup again reports
        // OK.
        initialized = false;
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, List<Purchase> purchases) {
        // Any non-OK code, including a cancelled purchase, is reported with a null error.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            reportBillingError(result.getResponseCode(), null);
            return;
        }
        // One purchase may hold several products; each gets its own check, cache entry and
        // onProductPurchased call, sharing the same JSON and signature.
        for (Purchase purchase : purchases) {
            for (String productId : purchase.getProducts()) {
                if (!isSignatureValid(productId, purchase)) {
                    // Only this product is skipped; the other products of the same purchase are
                    // still processed.
                    reportBillingError(102, null);
                    continue;
                }
                purchaseCache.put(productId, purchase.getOriginalJson(), purchase.getSignature());
                if (initListener != null) {
                    initListener.onProductPurchased(productId, getPurchaseInfo(productId, purchaseCache));
                }
            }
        }
    }

    /** Without a licence key every purchase is taken; with one, its signature must verify against it. */
    private boolean isSignatureValid(String productId, Purchase purchase) {
        // An empty or null key turns verification off.
        if (TextUtils.isEmpty(licenseKey)) {
            return true;
        }
        // A RuntimeException during verification counts as an invalid signature instead of
        // propagating.
        try {
            return BillingUtils.verifyPurchase(productId, licenseKey, purchase.getOriginalJson(), purchase.getSignature());
        } catch (RuntimeException e) {
            return false;
        }
    }

    public PurchaseInfo getPurchaseInfo(String productId, PurchaseCache cache) {
        // Null when no context was ever attached, or when the product is not cached.
        return cache == null ? null : cache.entries.get(productId);
    }

    /** Records a subscription product that a purchase flow is started for. */
    public void trackSubscription(String product) {
        Log.d("iabv3", "Purchase flow for " + product);
    }

    /** Queries the product details of productIds of type ("inapp" or "subs"). */
    public void queryProducts(List<String> productIds, String type, ProductListener listener) {
        // The listener must not be null, since it is told of the failure at once.
        if (!isInitialized() || productIds == null || productIds.isEmpty()) {
            listener.onError("billing not initialized or no product");
            return;
        }
        // The listener is wrapped so that failed answers also reach the init listener.
        queryProducts(productIds, type, new ProductQueryCallback(this, listener));
    }

    public void queryProducts(List<String> productIds, String type, ProductQueryCallback callback) {
        if (!isInitialized() || productIds == null || productIds.isEmpty()) {
            callback.listener.onError("billing not initialized or no product");
            return;
        }
        // Every id is given the same type, and all of them go out in one request.
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), callback);
    }

    public void querySkuDetails(String productId, ProductListener listener) {
        List<String> ids = new ArrayList<>();
        ids.add(productId);
        // Asks for a single product, always as an in-app product.
        queryProducts(ids, BillingClient.ProductType.INAPP, listener);
    }

    /** Reloads the owned subscriptions into the cache. */
    public void loadOwnedPurchases(ConsumeListener listener) {
        if (!isInitialized()) {
            if (listener != null) listener.onSkuListError();
            return;
        }
        // Only subscriptions are queried; cache entries are added or replaced, and none is
        // removed.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (result, purchases) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        // A failed query reaches only the given listener, not the init listener.
                        if (listener != null) listener.onSkuListError();
                        return;
                    }
                    for (Purchase purchase : purchases) {
                        for (String productId : purchase.getProducts()) {
                            // Unlike onPurchasesUpdated, a product whose signature fails is
                            // skipped without an error report.
                            if (isSignatureValid(productId, purchase)) purchaseCache.put(productId, purchase.getOriginalJson(), purchase.getSignature());
                        }
                    }
                    // The init listener is told before the caller's listener.
                    if (initListener != null) initListener.onPurchaseHistoryRestored();
                    if (listener != null) listener.onSkuListReady();
                });
    }

    public void reportError(int code, Exception error) {
        reportBillingError(code, error);
    }

    public void reportBillingError(int code, Throwable error) {
        // With no init listener the error is dropped.
        if (initListener != null) {
            initListener.onBillingError(code, error);
        }
    }

    public static void reportConsumeSuccess(BillingProcessor processor, ConsumeListener listener) {
        // A null listener is ignored.
        if (listener != null) listener.onSkuListReady();
    }

    public void reportConsumeFailure(ConsumeListener listener) {
        if (listener != null) listener.onSkuListError();
    }
}
