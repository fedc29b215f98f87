/*
 * Response data class holding novel and chapter fields, cover photo and collect string.
 */
package com.jalvilia.net.response

data class GetLastReadResp(
    var novelId: Int,
    var name: String,
    var novelChapterId: Int,
    var chapterNo: Int,
    //小说封面图片
    var photo: String,
    var collect: String
)
