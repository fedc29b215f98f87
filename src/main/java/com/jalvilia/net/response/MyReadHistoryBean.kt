/*
 * Data class with seven mutable String fields, a Long novelId and an Int contractOnlyOne, all
 * compared for equality.
 */
package com.jalvilia.net.response

data class MyReadHistoryBean(
    var novelChapterId: String,
    var author: String,
    var summary: String,
    var photo: String,
    var name: String,
    var title: String,
    var isCollect: String,
    var novelId: Long,
    var contractOnlyOne: Int
)
