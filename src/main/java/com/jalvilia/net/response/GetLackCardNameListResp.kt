/*
 * Response data class carrying a non-null list of name strings.
 */
package com.jalvilia.net.response

data class GetLackCardNameListResp(
    var lackCardNameList: List<String>,
)
