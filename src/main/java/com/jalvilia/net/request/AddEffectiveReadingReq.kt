/*
 * Request that records effective reading, identified by novel id, chapter id and page number.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AddEffectiveReadingReq(novelId: String, chapterId: String, pageNumber: Int) :
    BaseRequest("addEffectiveReading") {

    var novelId: String = novelId

    //章节id
    var chapterId: String = chapterId

    var pageNumber: Int = pageNumber

}
