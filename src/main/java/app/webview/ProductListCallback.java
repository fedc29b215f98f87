/*
 * Billing listener that, on success, sends the product details cached in the BillingHelper
 * singleton to the page. They go as a JSON array of product id and formatted price, passed to
 * sendSkuDetailData in the bridge's WebView. Errors are ignored.
 */
package app.webview;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.android.billingclient.api.ProductDetails;
import com.jalvilia.page.pay.entity.SkuDetail;

import app.billing2.BillingProcessor;
import app.billing3.BillingHelper;
import json.GsonSerializer;
import purchase.ProductPrices;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 获取到商品信息--用于网页通信
 */
public class ProductListCallback implements BillingProcessor.ProductListener {

    public final WebJsBridge host;

    public ProductListCallback(WebJsBridge bridge) {
        this.host = bridge;
    }

    @Override
    public void onError(String str) {

    }

    @Override
    public void onSuccess(@Nullable List<ProductDetails> list) {
        BillingHelper billingHelper = BillingHelper.getInstance();
        Objects.requireNonNull(billingHelper);
        // Reads the helper's cached details rather than the list passed in, and stops when that
        // cache is empty.
        List<ProductDetails> skuDetailList = new ArrayList<>(billingHelper.details.values());
        if (CollectionUtils.isEmpty(skuDetailList)) {
            return;
        }
        List<SkuDetail> detailList = new ArrayList<>();
        for (ProductDetails details : skuDetailList) {
            SkuDetail skuDetail = new SkuDetail();
            skuDetail.productId = details.getProductId();
            skuDetail.price = ProductPrices.getFormattedPrice(details);
            detailList.add(skuDetail);
        }

        String json = new GsonSerializer().toJson(detailList);

        WebView webView = host.webView;
        if (webView != null) {
            // Posting runs loadUrl on the WebView's UI thread, whatever thread this callback came
            // on. The JSON array is spliced in as a literal argument.
            webView.post(() -> webView.loadUrl("javascript:sendSkuDetailData(" + json + ")"));
        }
    }
}
