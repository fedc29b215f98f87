/*
 * Plain request with the method saveNovelCommend, holding nullable copies of the novel id, message
 * and score.
 */
package com.jalvilia.net.request

class SaveNovelCommentReq(
    novelId: String,
    message: String,
    novelScore: String
) {
    var Method: String = "saveNovelCommend"
    var novelId: String? = novelId
    var message: String? = message
    var novelScore: String? = novelScore
}
