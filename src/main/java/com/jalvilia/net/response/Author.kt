/*
 * Holds an author's profile fields as one mutable data value.
 */
package com.jalvilia.net.response

data class Author(
    var penName : String,
    var authonId : Int,
    var photo : String,
    var homePageName :String,
    var homePageIntro : String,
    var bookNum : Int,
    var fansNum : Int,
    var isFans : Int,
    var words: Int
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; it starts at 0.
     */
    var authorPieceId: Long = 0
}
