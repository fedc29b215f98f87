/*
 * Handles two unrelated click cases, chosen by kind, and casts the three constructor arguments to
 * different types for each case. For kind 0, it opens the novel detail screen for the ranked book
 * with a source tag built from the selected rank name. It then logs the same click to the app's
 * analytics and to Firebase. For any other kind, it toggles a task item's open flag, switches the
 * description between 2 and 300 lines and swaps the arrow icon. Clicks that
 * Utils.isRapidCallOfType flags for the view's id are ignored.
 */
package rank

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.utils.Utils
import com.drake.brv.BindingAdapter
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.rank.RankFragment
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse
import com.jalvilia.util.Analytics
import kotlin.jvm.internal.Ref

/**
 * The argument order must match kind. Kind 0 takes a holder, a Ref wrapping a NovelBean and a
 * RankFragment. Any other kind takes a task item, a description TextView and an arrow ImageView. A
 * mismatch fails with ClassCastException.
 */
class RankItemClickListener(val first: Any, val second: Any, val third: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // kind 0: rank book item; otherwise: task description expand toggle
        when (kind) {
            0 -> {
                val holder = first as BindingAdapter.BindingViewHolder
                val item = second as Ref.ObjectRef<*>
                val fragment = third as RankFragment
                NovelDetailActivity.launchWithSource(
                    holder.context,
                    (item.element as NovelBean).novelId.toString(),
                    "Rank_"+fragment.selectedRankName,
                    (item.element as NovelBean).recommend
                )
                Analytics.trackPageEvent(
                    "click",
                    "Rank_"+fragment.selectedRankName+"_click_"+(item.element as NovelBean).novelId,
                    (item.element as NovelBean).novelId.toString(),
                    (item.element as NovelBean).recommend
                )
                // The Firebase event name equals the Analytics label. For example, rank name Top
                // and novel id 5 give Rank_Top_click_5.
                App.getFirebaseAnalytics().logEvent("Rank_"+fragment.selectedRankName+"_click_"+(item.element as NovelBean).novelId, Bundle())
            }
            else -> {
                val task = first as QueryXianShiTaskWapResponse.TimeLimiterTaskItem
                val descView = second as TextView
                val arrowView = third as ImageView
                if (!Utils.isRapidCallOfType(v.id)) {
                    if (task.isOpen) {
                        task.isOpen = false
                        descView.setMaxLines(2)
                        arrowView.setImageResource(R.drawable.icon_task_info_down)
                    } else {
                        task.isOpen = true
                        descView.setMaxLines(300)
                        arrowView.setImageResource(R.drawable.icon_task_info_up)
                    }
                }
            }
        }
    }
}
