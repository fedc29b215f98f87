package androidx.core.view

import android.view.MenuItem
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.navigation.NavigationBarView
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.util.ShareUtils
import com.jalvilia.widget.dialog.InviteAndAskCardDialog

/** Shared listener; [kind] selects the action performed on [target]. */
class LinkTabShareListener(private val target: Any?, private val kind: Int) :
    OnSuccessListener<Any?>,
    NavigationBarView.OnItemSelectedListener,
    OnItemClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        // 7: a dynamic link lookup succeeded; the handler reads the link.
        (target as (Any?) -> Unit).invoke(result)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // 5: a home tab was chosen; the page at the item's index is shown.
        val home = target as HomeActivity
        val menu = home.binding.bottomNavigation.menu
        for (i in 0 until menu.size()) {
            if (menu.getItem(i) === item) home.binding.viewPager.setCurrentItem(i, false)
        }
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 8: a share channel of the card dialog was tapped; the dialog's share text goes to it.
        val dialog = target as InviteAndAskCardDialog
        ShareUtils.share(dialog.hostActivity, dialog.shareOrigins[position].originCode, dialog.shareContentText.text.toString())
    }
}
