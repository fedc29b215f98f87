/*
 * Request for getNovelParagraphCommentTopTabInfo by novel, chapter and paragraph. Only the method
 * name is passed to BaseRequest.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetNovelParagraphCommentTopTabInfoReq(var novelId: String, var chapterId: String, var paragraphId: String) :
    BaseRequest("getNovelParagraphCommentTopTabInfo")
