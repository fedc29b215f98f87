/*
 * Picks a row layout by content type: 0 gives the plain content layout and any other value gives
 * the read layout, whatever the position.
 */
package com.jalvilia.page.author

import com.jalvilia.lite.R
import com.jalvilia.net.response.Content

internal object ContentLayoutPicker : (Content, Int) -> Int {
    override fun invoke(content: Content, position: Int): Int = if (content.type == 0) R.layout.view_item_author_content
    else R.layout.view_item_author_content_read
}
