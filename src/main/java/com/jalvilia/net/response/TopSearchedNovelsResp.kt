/*
 * Wraps one non-null list of NovelBean items in a single data object.
 */
package com.jalvilia.net.response

data class TopSearchedNovelsResp(
    var list: List<NovelBean>
)
