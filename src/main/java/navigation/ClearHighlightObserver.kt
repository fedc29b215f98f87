package navigation

import androidx.lifecycle.Observer
import com.jalvilia.page.read.ReadActivity

/**
 * "Clear_High_Light" on the reader (mode 1): the paragraph highlight ends, and its menu closes.
 */
class ClearHighlightObserver(private val target: Any, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            1 -> {
                val activity = target as ReadActivity
                activity.isHighlightActive = false
                if (activity.currentPopup?.showing == true) {
                    activity.currentPopup?.dismiss()
                }
            }
        }
    }
}
