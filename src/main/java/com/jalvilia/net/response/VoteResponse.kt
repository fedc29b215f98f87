/*
 * Carries two required integers, adoption and adoptionChapter, neither with a default value.
 */
package com.jalvilia.net.response

data class VoteResponse(
    var adoption: Int,
    var adoptionChapter: Int,
)
