/*
 * Request for "EmailSentCheckCode" version "1.0", carrying the email and an integer code type.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EmailSentCheckCodeReq(email : String,codeType :  Int) : BaseRequest("EmailSentCheckCode",
    version = "1.0") {
    var email: String = email
    var codeType: Int = codeType
}
