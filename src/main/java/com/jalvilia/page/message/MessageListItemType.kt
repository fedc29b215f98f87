package com.jalvilia.page.message

import com.jalvilia.lite.R
import com.jalvilia.net.response.MessageListResponse

/**
 * Every row maps to the same layout, so only one view type exists.
 */
object MessageListItemType : (MessageListResponse, Int) -> Int {
    override fun invoke(model: MessageListResponse, position: Int): Int {
        // Position and model are ignored; all rows use item_message_list.
        return when (position) {
            else -> R.layout.item_message_list
        }
    }
}
