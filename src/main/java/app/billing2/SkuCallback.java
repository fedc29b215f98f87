/*
 * Binds one product id to a BillingManager so that retry and reload both re-request that same SKU
 * in the same way.
 */
package app.billing2;

public class SkuCallback implements BillingManager.Callback {
    public final String productId;
    public final BillingManager manager;

    public SkuCallback(BillingManager manager, String productId) {
        this.manager = manager;
        this.productId = productId;
    }
    @Override
    public void retry() {
        manager.requestSku(productId);
    }

    @Override
    public void reload() {
        manager.requestSku(productId);
    }
}
