/*
 * Holds the recommendation page payload: several NovelBean lists, two Banner lists, a type code,
 * BookRecommend entries, recommendation categories and one BookRecommend, with every property
 * mutable and flag defaulting to false.
 */
package com.jalvilia.net.response

data class RecommendPageResp(
    var topList: MutableList<NovelBean>,
    var recentlyList: MutableList<NovelBean>,
    var goodList: MutableList<NovelBean>,//精品
    var correctionList: MutableList<NovelBean>,
    var limitFreeList: MutableList<NovelBean>,
    var bannerImageList: MutableList<Banner>,
    var type: Int,
    var bookRecommendList: MutableList<BookRecommend>,
    var bannerList: MutableList<Banner>,
    //推荐更多列表
    var recommendCategoryList: MutableList<RecommendCategory>,

    var guessLikeList: MutableList<NovelBean>,

    var bookRecommend: BookRecommend,
    var flag: Boolean = false
)
