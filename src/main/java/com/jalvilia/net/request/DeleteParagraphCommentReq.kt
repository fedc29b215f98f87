/*
 * Request that deletes a paragraph comment; novelId is a Long here, while the other ids are
 * strings.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class DeleteParagraphCommentReq(
    var novelId: Long,
    var chapterId: String,
    var paragraphId: String,
    var commentId: String
) : BaseRequest("deleteNovelParagraphComment")
