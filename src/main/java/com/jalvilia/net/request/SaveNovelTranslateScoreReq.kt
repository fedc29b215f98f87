/*
 * Request for saveNovelTranslateScore, carrying the novel and chapter ids plus an integer score
 * and score id.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveNovelTranslateScoreReq(
    var novelId: String,
    var chapterId: String,
    var translateScore:Int,
    var translateScoreId:Int
):BaseRequest("saveNovelTranslateScore") {
}
