/*
 * Request for "EmailIsItRegistered" version "1.0", carrying only the email to check.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EmailIsItRegisteredReq(email : String) : BaseRequest("EmailIsItRegistered",
    version = "1.0") {
    var email: String = email
}
