/*
 * Gives every chapter the same item_download row layout, whatever the child or index.
 */
package com.jalvilia.page.download

import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterListResp.ChapterChild

object ChapterLayoutProvider : (ChapterChild, Int) -> Int {
    override fun invoke(child: ChapterChild, index: Int): Int {
        return R.layout.item_download
    }
}
