/*
 * Click listener whose action is fixed by type: 0 calls toggleReadBars(true) unless the activity's
 * current popup exists and is showing; any other value posts 5 under TASKCENTER_SCROLL_POSITION,
 * then calls BannerJumper.jumpToEarnPoints.
 */
package app.reader.ui

import android.view.View
import app.registry.NamedRegistry
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.util.BannerJumper

class ClickDispatcher(
    @JvmField val activity: ReadActivity,
    @JvmField val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val popup = activity.currentPopup
                if (!(popup != null && popup.showing)) {
                    activity.toggleReadBars(true)
                }
            }
            else -> {
                NamedRegistry.getOrCreateAny<Any>("TASKCENTER_SCROLL_POSITION").post(5)
                BannerJumper.jumpToEarnPoints(activity)
            }
        }
    }
}
