/*
 * Maps every novel to the single hot-book row layout, whatever its data or position.
 */
package com.jalvilia.page.discover.hotBook

import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean

object NovelItemTypeSelector : (NovelBean, Int) -> Int {
    override fun invoke(itemData: NovelBean, position: Int): Int {
        return R.layout.item_hot_book_list_layout
    }

}
