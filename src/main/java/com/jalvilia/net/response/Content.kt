/*
 * Mutable holder whose fields start as zero, empty text or null until set.
 */
package com.jalvilia.net.response

class Content {
    var chapterNo = 0
    var chapterTitle: String? = null
    var commentNum = 0
    var novelId: Long? = null
    var photo = ""
    var summary: String? = null
    var type = 0
    var novelChapterId: String? = null
    var scoreAvg: String? = null
    var novelName = ""
    var contractOnlyOne = 0
    /**
     * Nullable, so an unset value stays distinct from zero.
     */
    var onBookShelf: Int? = null

}
