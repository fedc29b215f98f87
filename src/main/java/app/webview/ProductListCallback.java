package app.webview;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.android.billingclient.api.ProductDetails;
import com.jalvilia.page.pay.entity.SkuDetail;

import app.billing2.BillingProcessor;
import app.billing3.BillingHelper;
import dispatch.IndexedRunnable;
import json.GsonSerializer;
import purchase.ProductPrices;
import cynenex.CollectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 获取到商品信息--用于网页通信
 */
public class ProductListCallback implements BillingProcessor.ProductListener {

    public final ProductQueryHandler host;

    public ProductListCallback(ProductQueryHandler productQueryHandler) {
        this.host = productQueryHandler;
    }

    @Override
    public void onError(String str) {

    }

    /**
     * The list argument is not used. All product details cached in BillingHelper are sent instead.
     */
    @Override
    public void onProductsLoaded(@Nullable List<ProductDetails> list) {
        BillingHelper billingHelper = BillingHelper.getInstance();
        Objects.requireNonNull(billingHelper);
        List<ProductDetails> skuDetailList = new ArrayList<>(billingHelper.productDetailsMap.values());
        // With nothing cached, the page receives nothing.
        if (CollectionHelpers.isNullOrEmpty(skuDetailList)) {
            return;
        }
        List<SkuDetail> detailList = new ArrayList<>();
        for (ProductDetails details : skuDetailList) {
            SkuDetail skuDetail = new SkuDetail();
            skuDetail.productId = details.I1I;
            // Each entry pairs a product id with its formatted display price.
            skuDetail.price = ProductPrices.getFormattedPrice(details);
            detailList.add(skuDetail);
        }

        String json = new GsonSerializer().toJson(detailList);

        WebView webView = host.bridge.webView;
        if (webView != null) {
            // The JSON is posted so it reaches the page on the WebView's thread.
            webView.post(new IndexedRunnable(this, json, 5));
        }
    }
}
