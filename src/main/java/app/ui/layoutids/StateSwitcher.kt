/*
 * Defines how a StateLayout adds and removes a state view. The default adds the view on show and,
 * on hide, removes it only if the container has moved to another status.
 */
package app.ui.layoutids

import android.view.View
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status

interface StateSwitcher {

    fun show(container: StateLayout, state: View, status: Status, payload: Any?)

    fun hide(container: StateLayout, state: View, status: Status, payload: Any?)

    companion object DEFAULT : StateSwitcher {

        override fun show(container: StateLayout, state: View, status: Status, payload: Any?) {
            // Add only when the view has no parent
            if (state.parent == null) container.addView(state)
        }

        override fun hide(container: StateLayout, state: View, status: Status, payload: Any?) {
            // Removal is skipped while the container still reports this same status, so the view
            // stays attached.
            if (container.status != status) container.removeView(state)
        }
    }
}
