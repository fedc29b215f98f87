/*
 * Holds one item of a recommendation list, with type carrying one of the companion's view-type
 * codes. The lists default to empty, novelBean to null, and itemHover to false for ItemHoverable.
 */
package com.jalvilia.net.response

import listeners.ItemHoverable
import java.util.ArrayList

data class BookRecommend(

    var type: Int,
    var novelBean: NovelBean? = null,
    var novelBeanList: List<NovelBean> = ArrayList(),
    var bannerList: List<Banner> = ArrayList(),
    var recommendCategoryList: List<RecommendCategory> = ArrayList(),
    override var itemHover: Boolean = false
):ItemHoverable {

    // Item view types
    companion object {
        /**
         * The codes run 0 to 9 and are all distinct, so each type value matches at most one.
         */
        val BANANER = 0
        val RecommendTAG = 1
        val TASK = 2
        val GOODSLIST = 3
        val NEW_BOOK = 4
        val ERROR_CORRECT = 5
        val LIMIT_INTEGRAL = 6
        val HOT = 7
        val LIKE = 8
        val LIKE_ITEM = 9
    }

}
