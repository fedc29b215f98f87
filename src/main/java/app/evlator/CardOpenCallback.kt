/*
 * Handles the result of a card-opening request on the task screen. On non-null data it clicks the
 * open button of the current card and of each neighbour, marks every card as showing its back,
 * reloads the task count and, after one second, refetches the task detail. On null it only
 * dismisses the loading dialog.
 */
package app.evlator

import android.os.Handler
import android.widget.Button
import app.netcall.RequestResultCallback
import com.jalvilia.lite.R
import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity

/**
 * 开卡结果回调
 */
class CardOpenCallback(private val activity: EvlaTorTaskActivity) : RequestResultCallback {
    override fun onResult(data: Any?) {
        // Skips all UI work once the activity is going away.
        if (activity.isDestroyed || activity.isFinishing) return

        if (data != null) {
            val currentIndex = activity.cardAdapter!!.currentIndex
            // Neighbours are clicked only when they exist: index 0 has no previous card, and the
            // last index has no next one.
            if (currentIndex > 0) {
                var vh =
                    activity.cardAdapter!!.getViewByPosition(currentIndex - 1, R.id.bt_open_all) as Button?
                vh?.performClick()
            }
            var vh =
                activity.cardAdapter!!.getViewByPosition(currentIndex, R.id.bt_open_all) as Button?
            vh?.performClick()
            if (currentIndex < activity.cardList.size - 1) {
                var vh =
                    activity.cardAdapter!!.getViewByPosition(currentIndex + 1, R.id.bt_open_all) as Button?
                vh?.performClick()
            }
            for (card in activity.cardList) {
                card.mIsShowBack = true
            }
            activity.viewModel.loadTaskCount()
            Handler().postDelayed({
                activity.viewModel.launchSafe(fetchDetailLambda(activity.viewModel), TaskDetailErrorHandler(activity.viewModel))
            }, 1000)
        } else {
            activity.dismissLoadingDialog()
        }
    }
}
