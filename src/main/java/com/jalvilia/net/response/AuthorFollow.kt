/*
 * Holds an author entry with collection id, counts and a fan flag; isFans defaults to false when
 * omitted.
 */
package com.jalvilia.net.response

data class AuthorFollow(
    var collectionId : String,
    var authonId : Int,
    var authonName : String,
    var authonPhoto : String,
    var penName : String,
    var bookNum : Int,
    var fansNum : Int,
    var homePageIntro :String,
    var isFans : Boolean =  false
)
