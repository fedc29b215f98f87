/*
 * Maps a recommendation's type constant to a layout id, which serves as the adapter view type.
 * RecommendItemBinder branches on these same ids. The position argument is ignored, so the result
 * depends only on item.type.
 */
package com.jalvilia.page.draraTor.recommend

import com.jalvilia.lite.R
import com.jalvilia.net.response.BookRecommend
import com.jalvilia.net.response.BookRecommend.Companion.BANANER
import com.jalvilia.net.response.BookRecommend.Companion.ERROR_CORRECT
import com.jalvilia.net.response.BookRecommend.Companion.GOODSLIST
import com.jalvilia.net.response.BookRecommend.Companion.LIKE
import com.jalvilia.net.response.BookRecommend.Companion.LIKE_ITEM
import com.jalvilia.net.response.BookRecommend.Companion.LIMIT_INTEGRAL
import com.jalvilia.net.response.BookRecommend.Companion.NEW_BOOK
import com.jalvilia.net.response.BookRecommend.Companion.TASK

object RecommendTypeResolver : (BookRecommend, Int) -> Int {

  override fun invoke(item: BookRecommend, position: Int) =
    when (item.type) {
      BANANER -> R.layout.view_home_banner
      TASK -> R.layout.item_home_task_layout
      GOODSLIST -> R.layout.view_item_great_book
      NEW_BOOK -> R.layout.view_item_new_book
      ERROR_CORRECT -> R.layout.view_item_error_correct
      LIMIT_INTEGRAL -> R.layout.view_item_integral
      LIKE -> R.layout.view_item_like
      LIKE_ITEM -> R.layout.item_new_list_main_guess
      else -> R.layout.view_item_hot
    }
}
