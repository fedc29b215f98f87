/*
 * Supplies the search page's empty-state callback: it passes the search_empty string and the
 * view's tv_null TextView to TimeTaskListener.setTextFromResource.
 */
package com.jalvilia.page.search

import android.view.View
import android.widget.TextView
import app.taskcenter.listener.TimeTaskListener
import com.jalvilia.lite.R

object EmptyStateInitializer : Function2<View, Any?, Unit> {
    override fun invoke(view: View, anyObj: Any?) {
        TimeTaskListener.setTextFromResource(view, R.string.search_empty, view.findViewById<TextView>(R.id.tv_null))
    }

}
