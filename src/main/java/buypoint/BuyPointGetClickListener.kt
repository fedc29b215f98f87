package buypoint

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.lite.R
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.read.dialog.JifenDialog
import com.jalvilia.widget.dialog.reward.BuyPointAdapter
import com.lxj.xpopup.XPopup

/**
 * The "get" button of a points card row: opens the redeem dialog for that card, on the redeem path
 * when the user's points (the adapter's sourceId) cover the card's price.
 */
class BuyPointGetClickListener(
    val adapter: BuyPointAdapter,
    val point: BuyPointResponse.BuyPoint,
    val holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val activity = adapter.context as? Activity ?: return
        val daysText = holder.getView<TextView>(R.id.tv_title).text.toString()
        XPopup.Builder(activity).asCustom(
            JifenDialog(activity, daysText, point.days.toString(), point, adapter.sourceId >= point.gold, 0)
        ).show()
    }
}
