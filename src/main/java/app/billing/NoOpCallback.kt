/*
 * Product listener whose success and error handlers do nothing, for queries whose results go
 * unused.
 */
package app.billing

import app.billing2.BillingProcessor
import com.android.billingclient.api.ProductDetails

class NoOpCallback : BillingProcessor.ProductListener
{
    override fun onSuccess(details: MutableList<ProductDetails>?)
    {

    }
    override fun onError(error: String)
    {

    }
}
