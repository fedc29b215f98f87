/*
 * Click listener that routes a click by kind. Kind 0 moves the TabFollow pager to position, and
 * kind 1 moves the InviteAndTaskFragment pager. Any other kind selects one language in the
 * adapter. The target is cast to the type that kind selects, so a mismatched pair throws
 * ClassCastException.
 */
package app.jalrafen.task

import android.view.View
import com.jalvilia.page.follow.TabFollow
import com.jalvilia.page.inviteTask.InviteAndTaskFragment
import com.jalvilia.page.me.ChangeLanguageActivity

internal class TabClickListener(
    private val target: Any,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                target as TabFollow
                // A null binding or pager makes the click a no-op.
                target.binding?.followPager?.setCurrentItem(position)
            }
            1 -> {
                target as InviteAndTaskFragment
                target.binding?.viewPager?.setCurrentItem(position)
            }
            else -> {
                target as ChangeLanguageActivity.LanguageChooseAdapter
                // Selection is exclusive. For example, position 2 among four languages leaves the
                // flags as 0,0,1,0. An out-of-range position throws here, before any flag changes.
                target.languages[position].checked = 1
                var index = 0
                while (index < target.languages.size) {
                    if (index != position) {
                        target.languages[index].checked = 0
                    }
                    index += 1
                }
                target.notifyDataSetChanged()
            }
        }
    }
}
