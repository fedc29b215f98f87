/*
 * Names a recommended category; icon and selection flags both default false.
 */
package com.jalvilia.net.response

data class RecommendCategory(
    var category: String,
    var hasIcon: Boolean = false,
    var hasSelect: Boolean = false
)
