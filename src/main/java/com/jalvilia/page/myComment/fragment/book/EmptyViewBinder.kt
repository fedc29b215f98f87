/*
 * Fills the list's empty-state view by putting the no_comments string into its tv_null TextView,
 * ignoring the second argument.
 */
package com.jalvilia.page.myComment.fragment.book

import android.view.View
import android.widget.TextView
import app.taskcenter.listener.TimeTaskListener
import com.jalvilia.lite.R

object EmptyViewBinder : (View, Any?) -> Unit {
    override fun invoke(view: View, any: Any?) {
        TimeTaskListener.setTextFromResource(
            view,
            R.string.no_comments,
            view.findViewById<TextView>(R.id.tv_null)
        )
    }
}
