/*
 * Data class holding five mutable String identifiers, compared by value.
 */
package com.jalvilia.net.response

data class MessageExtra(
    var articleid: String,
    var topicId: String,
    var offerwallAppid: String,
    var novelId: String,
    var authorId: String
)
