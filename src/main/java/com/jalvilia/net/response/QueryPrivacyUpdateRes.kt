/*
 * Holds a privacy update's title and content text, both required strings.
 */
package com.jalvilia.net.response

data class QueryPrivacyUpdateRes(
    var title: String,
    var content: String
)
