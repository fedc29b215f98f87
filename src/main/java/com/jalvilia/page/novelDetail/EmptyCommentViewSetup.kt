/*
 * Sets up the comment list's empty state by handing the view, the empty_comment string and its
 * tv_null TextView to setTextFromResource; the second argument is ignored.
 */
package com.jalvilia.page.novelDetail

import android.view.View
import android.widget.TextView
import com.jalvilia.lite.R
import app.taskcenter.listener.TimeTaskListener

object EmptyCommentViewSetup : Function2<View, Any?, Unit> {

    override fun invoke(it: View, any: Any?) {
        TimeTaskListener.setTextFromResource(it, R.string.empty_comment, it.findViewById<TextView>(R.id.tv_null))
    }
}
