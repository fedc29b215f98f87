/*
 * Pairs one tag name with the novels listed under it.
 */
package com.jalvilia.net.response

data class BookTagResp(
    var tagName: String,
    var novelTagList: List<NovelBean>
)
