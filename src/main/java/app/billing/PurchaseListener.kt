/*
 * Reacts to billing processor events by reporting failed purchases to the server and sending check
 * requests for completed or owned purchases. On initialization it loads owned purchases, and the
 * callback for that load queries details for every cached product id and sends one check request
 * per id. It also fetches the card list and queries the store products of those cards. A completed
 * purchase stores its data on the App, queries that product, then sends a check request. The App's
 * purchaseData and productDetails are shared state that each path overwrites, so every request
 * reads whatever was written last.
 */
package app.billing

import app.registry.NamedRegistry

import android.text.TextUtils
import android.util.Log
import app.billing2.BillingProcessor
import app.billing3.BillingHelper
import app.common.AppConfig
import app.netcall.ResultCallback
import app.netcall.buyPointFetcher

import com.android.billingclient.api.ProductDetails
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.PurchaseState
import com.jalvilia.App
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import purchase.getFormattedPrice
import purchase.getPriceCurrencyCode

/**
 * Keeps the App so that each nested callback can read and write its purchaseData and
 * productDetails.
 */
class PurchaseListener(private val app: App) :
    BillingProcessor.BillingInitListener
{
    companion object {
        private const val TAG = "Custom_Log"
    }

    // Only the codes listed in the switch below are sent to the server, and each report carries
    // the purchase and product details stored most recently on the App.
    override fun onBillingError(errorCode: Int, error: Throwable?) {
        if (AppConfig.isEnabled) {
            Log.e(TAG, "onBillingError")
        }
        // Code 1, which the switch reports as USER_CANCELED, also posts an empty string to the
        // Show_Order_Continue_Dialog registry entry.
        if (errorCode == 1) {
            NamedRegistry.getOrCreate(
                "Show_Order_Continue_Dialog",
                String::class.java
            ).post("")
        }
        // The request is built before the code is checked, and it is sent only for listed codes.
        // Its fields come from whatever purchase data and details the App holds at this moment.
        val reportRequest = ReportAppPurchaseRequest(
            app.purchaseData?.productId,
            app.purchaseData?.orderId,
            app.purchaseData?.purchaseToken,
            getPriceCurrencyCode(app.productDetails),
            getFormattedPrice(app.productDetails)
        )
        // Billing response codes that are reported to the server with their name as remark
        when (errorCode) {
            6 -> {
                reportRequest.remark = "ERROR"
                App.reportAppPurchase(app, reportRequest)
            }
            1 -> {
                reportRequest.remark = "USER_CANCELED"
                App.reportAppPurchase(app, reportRequest)
            }
            2 -> {
                reportRequest.remark = "SERVICE_UNAVAILABLE"
                App.reportAppPurchase(app, reportRequest)
            }
            3 -> {
                reportRequest.remark = "BILLING_UNAVAILABLE"
                App.reportAppPurchase(app, reportRequest)
            }
            4 -> {
                reportRequest.remark = "ITEM_UNAVAILABLE"
                App.reportAppPurchase(app, reportRequest)
            }
            -2 -> {
                reportRequest.remark = "FEATURE_NOT_SUPPORTED"
                App.reportAppPurchase(app, reportRequest)
            }
            -1 -> {
                reportRequest.remark = "SERVICE_DISCONNECTED"
                App.reportAppPurchase(app, reportRequest)
            }
            -3 -> {
                reportRequest.remark = "SERVICE_TIMEOUT"
                App.reportAppPurchase(app, reportRequest)
            }
        }
    }

    override fun onPurchaseHistoryRestored() {
        if (AppConfig.isEnabled) {
            Log.e(TAG, "onPurchaseHistoryRestored")
        }
    }

    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        if (AppConfig.isEnabled) {
            Log.e(TAG, "onProductPurchased")
        }
        app.apply {
            // This replaces any earlier purchase data, and a null details argument stores null.
            // Only the PurchasedSuccessfully state leads to the details query and the server
            // check.
            purchaseData = details?.purchaseData
            if (purchaseData?.purchaseState == PurchaseState.PurchasedSuccessfully) {
                BillingHelper.getInstance()
                    .querySubscription(purchaseData?.productId, ProductDetailsCallback(app))
            }
        }
    }

    // If the processor is null, the owned-purchase load is skipped, but the card fetch still runs.
    override fun onBillingInitialized() {
        BillingHelper.getInstance().processor
            ?.loadOwnedPurchases(SkuListCallback(app))

        val req = QueryCardClassInfoReq()
        val l = BuyPointCallback()
        // A new scope that is never stored runs the fetch on the main dispatcher, so this method
        // does not wait for the fetch to finish.
        CoroutineScope(Dispatchers.Main).launch {
            buyPointFetcher(l, req)
        }

        if (AppConfig.isEnabled) {
            Log.e(TAG, "onBillingInitialized")
        }
    }

    // Ignores the details argument and reads the product id from App.purchaseData when it runs, so
    // a later write to that field changes which purchase is checked.
    private class ProductDetailsCallback(private val app: App) :
        BillingProcessor.ProductListener {

        override fun onSuccess(details: MutableList<ProductDetails>?) {
            app.apply {
                productDetails = BillingHelper.getInstance().getProductDetails(purchaseData?.productId)
                val checkInAppPurchaseRequest = CheckInAppPurchaseRequest(
                    purchaseData?.productId,
                    purchaseData?.orderId,
                    purchaseData?.purchaseToken,
                    getPriceCurrencyCode(productDetails),
                    getFormattedPrice(productDetails)
                )
                App.checkInAppPurchase(app, checkInAppPurchaseRequest)
            }
        }

        /**
         * A failed query sends no check request.
         */
        override fun onError(error: String?) {}
    }

    private class SkuListCallback(private val app: App) :
        BillingProcessor.ConsumeListener {

        /**
         * Takes the list of ids that was passed to the query, so that on success it walks those
         * ids rather than the returned details.
         */
        private class InAppQueryCallback(
            private val list: ArrayList<String>,
            private val app: App
        ) : BillingProcessor.ProductListener {

            /**
             * Works through the ids in order and writes each id's purchase and details to the App
             * before sending that id's request. With two owned ids, two requests are sent, and the
             * App keeps the second id's data afterwards.
             */
            override fun onSuccess(details: MutableList<ProductDetails>?) {
                list.forEach {
                    val processor = BillingHelper.getInstance().processor
                    // With no processor the purchase info is null, and the request is still sent,
                    // with null purchase fields.
                    val info =
                        if (processor == null) null else processor.getPurchaseInfo(it, processor.purchaseCache)
                    app.apply {
                        purchaseData = info?.purchaseData
                        productDetails = BillingHelper.getInstance().getProductDetails(it)
                        val checkInAppPurchaseRequest = CheckInAppPurchaseRequest(
                            purchaseData?.productId,
                            purchaseData?.orderId,
                            purchaseData?.purchaseToken,
                            getPriceCurrencyCode(productDetails),
                            getFormattedPrice(productDetails)
                        )
                        App.checkInAppPurchase(app, checkInAppPurchaseRequest)
                    }
                }
            }

            /**
             * A failed query sends no check requests.
             */
            override fun onError(error: String?) {}
        }

        override fun onSkuListReady() {
            // Product ids of all purchases held in the processor's cache
            val processor = BillingHelper.getInstance().processor
            val ownedSkus: ArrayList<String> =
                if (processor == null) ArrayList() else ArrayList(processor.purchaseCache.entries.keys)
            val skuList = ArrayList(ownedSkus)
            // The query is issued even when the cache is empty, in which case it gets an empty
            // list.
            BillingHelper.getInstance().querySubscriptions(skuList, InAppQueryCallback(skuList, app))
        }

        /**
         * If loading fails, no owned purchase is checked.
         */
        override fun onSkuListError() {}
    }

    private class BuyPointCallback : ResultCallback {
        override fun onResult(result: Any?) {
            // Any non-null result that is not a BuyPointResponse makes this cast throw
            // ClassCastException, and a null result does nothing.
            val resp = result as BuyPointResponse?

            if(resp != null){
                val idx = ReadActivity.currentChapterIndex2
                var list = arrayListOf<String>()
                // Only cards with a store product code can be queried
                resp.cardList.forEach{
                    if(!TextUtils.isEmpty(it.paymentPlatformProductCode)){
                        list.add(it.paymentPlatformProductCode)
                    }
                }
                // Results go to NoOpCallback and are discarded. A response with no product codes
                // queries an empty list.
                BillingHelper.getInstance().querySubscriptions(list, NoOpCallback())
            }
        }
    }
}
