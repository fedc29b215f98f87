/*
 * Request for "EmailResetPassword" version "1.0", carrying the email, a check code and the new
 * password.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EmailResetPasswordReq(
    email : String,
    checkCode : String,
    newPassword : String) : BaseRequest("EmailResetPassword",
    version = "1.0") {
    var email: String = email
    var checkCode: String = checkCode
    var newPassword: String = newPassword
}
