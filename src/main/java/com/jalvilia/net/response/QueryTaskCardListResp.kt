/*
 * Holds word cards plus card type and name; queryTime defaults to zero.
 */
package com.jalvilia.net.response

data class QueryTaskCardListResp(
    var list: List<WordCard>,
    var queryTime:Long = 0,
    var cardType :Int,
    var cardName :String,
)
