/*
 * Response model bundling channel, book and chapter identifiers with the chapter's two price
 * fields.
 */
package com.jalvilia.net.response

/**
 * All fields are mutable Strings, including the gold price.
 */
data class SaveChannelOriginalInfoRes(
    // 渠道code
    var channelCode: String,
    var ggc: String,
    // 书籍id
    var articleId: String,
    // 章节价格(字符串)
    var clickGoldStr: String,
    // 章节价格(金币)
    var clickGold: String,
    var chapterId: String
)
