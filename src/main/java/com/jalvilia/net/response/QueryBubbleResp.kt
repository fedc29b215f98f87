/*
 * Pairs a mutable bubble list with a separately reported bubble count.
 */
package com.jalvilia.net.response

data class QueryBubbleResp(
    var bubbleList: MutableList<BubbleListItem>,
    var bubbleCount: Int,
)
