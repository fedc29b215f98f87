/*
 * Groups two non-null lists of NovelBean, topList and recentlyList, in one response.
 */
package com.jalvilia.net.response

data class GetBookTypeTopListResp(
    var topList: List<NovelBean>,
    var recentlyList: List<NovelBean>
)
