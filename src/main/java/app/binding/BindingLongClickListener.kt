package app.binding

import android.view.View
import com.dylanc.viewbinding.base.SimpleListAdapter

/**
 * Attached per holder; returning false lets the normal click still follow a long press.
 */
class BindingLongClickListener(
    val adapter: SimpleListAdapter,
    val holder: SimpleListAdapter.BindingViewHolder,
) : View.OnLongClickListener {
    override fun onLongClick(p0: View): Boolean {
        // long clicks of the list adapter are not consumed
        return false
    }
}
