/*
 * Request for getUserParagraphCorrectionList with isDealCorrection defaulting to "1". Only the
 * method name is passed to BaseRequest.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetUserParagraphCorrectionListReq(var paragraphId: String, var isDealCorrection: String = "1") :
    BaseRequest("getUserParagraphCorrectionList")
