/*
 * Request for saveUserParagraphCorrection, carrying the paragraph's identifiers, its number and
 * its replacement content, all as strings.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveUserParagraphCorrectionReq(
    var novelId: String,
    var chapterId: String,
    var paragraphId: String,
    var paragraphNo:String,
    var changedParagraphContent:String
):BaseRequest("saveUserParagraphCorrection") {


}
