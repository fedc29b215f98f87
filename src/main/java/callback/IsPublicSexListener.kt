package callback

import android.view.View
import app.billing.UiCallbackDispatcher
import listener.SexClickListener

/**
 * IsPublicSexDialog's listener: hands the choice to [UiCallbackDispatcher.onSexSelected]. Only
 * mode 1 (UserInfoActivity) is ever created.
 */
class IsPublicSexListener(private val target: Any, @Suppress("UNUSED_PARAMETER") mode: Int) : SexClickListener {
    override fun onSexSelected(view: View, sex: Int) {
        UiCallbackDispatcher.onSexSelected(target, view, sex)
    }
}
