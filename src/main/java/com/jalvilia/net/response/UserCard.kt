/*
 * Holds card fields that are all optional: the strings default to null and cardType to zero.
 */
package com.jalvilia.net.response

data class UserCard(
    var taskCardId: String? = null,
    var novelId: String? = null,
    var cardType: Int = 0,
    var itemImage: String? = null,
    var cardName: String? = null,
)
