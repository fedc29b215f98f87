/*
 * Switches the message screen's view pager to this tab's page when the tab is tapped, then hides
 * the tab's badge if it has one.
 */
package app.message.click

import android.view.View
import tabtitle.GradientTextView
import com.jalvilia.page.message.MessageAndNoticeActivity

class MessageTabClickListener(
    private val activity: MessageAndNoticeActivity,
    private val position: Int,
    private val tab: GradientTextView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.binding.viewPager.currentItem = position
        tab.getBadge()?.hide()
    }
}
