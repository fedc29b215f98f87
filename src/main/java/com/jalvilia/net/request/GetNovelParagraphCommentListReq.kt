/*
 * Request for getNovelParagraphCommentList at version 1.0. It names the novel, chapter and
 * paragraph, pages by pageIndex and pageSize, and takes an optional hotCommentId that defaults to
 * empty.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetNovelParagraphCommentListReq(
    var novelId: String,
    var chapterId: String,
    var paragraphId: String,
    var pageIndex: Int,
    var pageSize: Int,
    var hotCommentId: String = ""
) : BaseRequest("getNovelParagraphCommentList", "1.0")
