/*
 * Plain record of four non-null strings: code, description, short name, full name.
 */
package com.jalvilia.net.response

data class NovelRankingMemberRespChild(
    var code: String,
    var description: String,
    var shortName: String,
    var fullName: String,
)
