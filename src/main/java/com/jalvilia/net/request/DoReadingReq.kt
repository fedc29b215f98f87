/*
 * Request for the "doReading" call, carrying a novel ID and a chapter ID.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class DoReadingReq(novelId: String, novelChapterId: String) : BaseRequest("doReading") {
    var novelId: String = novelId
    var novelChapterId: String = novelChapterId
}
