/*
 * Holds one novel's detail response: the NovelBean, its chapters and tags, the latest and history
 * chapters, scores, and the user's collect, recommend, VIP and reward state.
 */
package com.jalvilia.net.response

/**
 * Each of the fifteen properties is a non-null var with no default, so building one in code needs
 * every value.
 */
data class GetNovelDetailInfoResp(
    var isCollect: String,
    var lastChapterNo: String,
    var lastChapterTitle: String,
    var novelInfo: NovelBean,
    var historyChapterId: String,
    var commendPerson: Int,
    var averageScore: String,
    var chapterList: List<ChapterBean>,
    var isCommendNovel: Int,
    var novelScore: Int,
    var commendTime: String,
    var commendContent: String,
    var vipTime: String,
    var whetherToReward: Int,
    var labelList: List<ArticleTag>
)
