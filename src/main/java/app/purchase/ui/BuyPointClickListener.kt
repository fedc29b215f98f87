/*
 * Handles a tap on a point-purchase entry by starting a subscription purchase for its product
 * code. This happens only when the adapter's context is an Activity and billing is available;
 * otherwise the tap does nothing.
 */
package app.purchase.ui

import android.app.Activity
import android.view.View
import app.billing3.BillingHelper
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.widget.dialog.reward.BuyPointAdapter

/**
 * 购买点数条目的点击事件监听器
 */
class BuyPointClickListener(
    val adapter: BuyPointAdapter,
    val point: BuyPointResponse.BuyPoint
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The purchase call takes an Activity, so any other context ignores the click.
        if (adapter.context is Activity) {
            //调起支付页面
            if (BillingHelper.getInstance().isAvailable) {
                //记录所购卡类ID
                HomeActivity.pendingShareUrl = "${point.cardClassId}"
                //订阅
                BillingHelper.getInstance().purchaseSubscription(
                    adapter.context as Activity,
                    point.paymentPlatformProductCode
                )
            }
        }
    }
}
