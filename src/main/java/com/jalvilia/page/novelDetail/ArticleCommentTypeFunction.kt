/*
 * Maps every article comment to the same item layout, whatever the comment and position.
 */
package com.jalvilia.page.novelDetail

import com.jalvilia.lite.R
import com.jalvilia.net.response.ArticleCommentResponse

internal object ArticleCommentTypeFunction : Function2<ArticleCommentResponse, Int, Int> {
    override fun invoke(p1: ArticleCommentResponse, p2: Int): Int {
        return R.layout.item_novel_comment_layout
    }
}
