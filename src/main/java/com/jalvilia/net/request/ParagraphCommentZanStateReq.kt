/*
 * Sends novel, chapter, paragraph and comment ids with the new zanState to
 * updateNovelParagraphCommentZanState, passing no version.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ParagraphCommentZanStateReq (
    var novelId: Long,
    var chapterId: String,
    var paragraphId: String,
    var commentId: String,
    var zanState: Boolean
) : BaseRequest(method = "updateNovelParagraphCommentZanState")
