/*
 * Handles a tap on a settings menu row whose menustyle is 5. It flips the row's subscribe state
 * between 0 and 1, redraws that row, and launches switchSubscription with the new state on the
 * activity's view model.
 */
package app.user.profile

import android.view.View
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.page.me.SettingActivity
import kotlin.jvm.internal.Ref

internal class SubscribeToggleListener(
    private val menuItemRef: Ref.ObjectRef<GetMyPageMenuItemBean>,
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: BindingAdapter,
    private val activity: SettingActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = menuItemRef.element
        if (item.menustyle != "5") return
        // The new state is written to the holder's model, not to the captured bean
        if (item.subscribeState == 1) {
            holder.getModel<GetMyPageMenuItemBean>().subscribeState = 0
        } else {
            holder.getModel<GetMyPageMenuItemBean>().subscribeState = 1
        }
        adapter.notifyItemChanged(holder.modelPosition)
        // subscription switch
        val newSubState = holder.getModel<GetMyPageMenuItemBean>().subscribeState
        activity.viewModel.launchSafe({ switchSubscription(newSubState) })
    }
}
