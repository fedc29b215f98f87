/*
 * Gives every paragraph comment entry the same item layout, whatever the entry or its position.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import com.jalvilia.lite.R
import com.jalvilia.net.response.GetNovelParagraphCommentListResp

object CommentLayoutSelector : Function2<GetNovelParagraphCommentListResp.ListInfo, Int, Int> {

    override fun invoke(itemType: GetNovelParagraphCommentListResp.ListInfo, position: Int): Int {
        return R.layout.item_paragraph_comment_layout
    }

}
