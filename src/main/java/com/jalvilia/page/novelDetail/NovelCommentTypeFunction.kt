/*
 * Maps every novel comment to the same item layout, ignoring both arguments.
 */
package com.jalvilia.page.novelDetail

import com.jalvilia.lite.R
import com.jalvilia.net.response.ArticleCommentResponse

internal object NovelCommentTypeFunction : Function2<ArticleCommentResponse, Int, Int> {
    override fun invoke(p1: ArticleCommentResponse, p2: Int): Int {
        return R.layout.item_novel_comment_layout
    }
}
