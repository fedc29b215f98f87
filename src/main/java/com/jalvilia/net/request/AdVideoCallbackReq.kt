/*
 * Video-ad callback request naming the novel, the chapter number and the ad type; secretType is
 * always set to 1.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AdVideoCallbackReq(novelId: String, chapterNo: String, advertiseType: Int) :
    BaseRequest("adVideoCallback") {
    var novelId: String = novelId

    //章节号
    var chapterNo: String = chapterNo

    var advertiseType: Int = advertiseType

    var secretType: Int = 1
}
