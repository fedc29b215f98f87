package com.jalvilia.page.novelDetail

import android.view.View
import android.widget.TextView
import com.jalvilia.lite.R
import ui.EmptyViewHelper

object EmptyCommentViewSetup : Function2<View, Any?, Unit> {

    /**
     * Sets the empty-state text in tv_null to the no-comments message.
     */
    override fun invoke(it: View, any: Any?) {
        EmptyViewHelper.setEmptyText(it, R.string.empty_comment, it.findViewById<TextView>(R.id.tv_null))
    }
}
