/*
 * Carries a comment list together with a separately supplied comment count.
 */
package com.jalvilia.net.response

data class NovelDetailCommentsResp(
    var commendList: List<ArticleCommentResponse>,
    var commentCount: Int ,
)
