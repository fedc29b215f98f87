/*
 * Binds the empty-list view by passing the message_displayed_here string and its tv_null TextView
 * to TimeTaskListener.setTextFromResource, ignoring the item.
 */
package com.jalvilia.page.message

import android.view.View
import android.widget.TextView
import app.taskcenter.listener.TimeTaskListener

class MessageEmptyViewBinder: Function2<View, Any?, Unit> {
    override fun invoke(itemView: View, item: Any?) {
        TimeTaskListener.setTextFromResource(itemView, com.jalvilia.lite.R.string.message_displayed_here,itemView.findViewById<TextView>(
            com.jalvilia.lite.R.id.tv_null))
    }
}
