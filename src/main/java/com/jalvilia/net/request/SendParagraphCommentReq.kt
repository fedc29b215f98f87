/*
 * Holds novel, chapter and paragraph ids plus comment text; BaseRequest receives only
 * "sendNovelParagraphComment".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SendParagraphCommentReq(
    var novelId: Long,
    var chapterId: String,
    var paragraphId: String,
    var content: String
) : BaseRequest("sendNovelParagraphComment")
