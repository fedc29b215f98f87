package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import com.jalvilia.page.novelDetail.NovelCommentActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.widget.dialog.GetRewardDialog

/** Click listener shared by several screens; mode selects the action run on target. */
class NovelPageOrDismissClickListener(private val target: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // The book detail's review header opens the book's comment list.
            3 -> (target as NovelDetailActivity).let { NovelCommentActivity.start(it, it.novelId) }
            // The book in the reader's side menu opens the book's detail page.
            4 -> {
                val activity = target as ReadActivity
                val novel = activity.novelBean ?: return
                NovelDetailActivity.launch(activity, "" + novel.novelId)
            }
            7 -> (target as GetRewardDialog).dismiss()
        }
    }
}
