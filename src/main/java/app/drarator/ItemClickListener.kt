/*
 * Handles a click by casting the untyped target to the type that kind selects; a target of the
 * wrong type throws ClassCastException on click.
 */
package app.drarator

import android.view.View
import com.jalvilia.page.draraTor.DraraTorFragment
import com.jalvilia.page.read.LongPressMenu

// kind 0 switches the book city pager; any other kind forwards the click to a LongPressMenu.
class ItemClickListener(private val target: Any, private val position: Int, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = target as DraraTorFragment
                val pos = position
                // Does nothing when the binding or its pager is null.
                fragment.binding?.draraTorPager?.setCurrentItem(pos)
            }
            else -> {
                val menu = target as LongPressMenu
                val pos = position
                // Without a listener the menu stays open; otherwise it is dismissed after the
                // click is reported.
                menu.listener?.let {
                    it.onItemClick(menu.sourceView, menu.position, pos)
                    menu.dismiss()
                }
            }
        }
    }
}
