/*
 * Shared report request: the caller supplies the method name, and every field, methodReq included,
 * defaults to an empty string.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ReportAllReq(
    methodReq:String="",
    val shieldType: String = "",
    val authorId: String = "",
    val novelId: String = "",
    val commentId: String = "",
    val releaseUserId:String = "",
) : BaseRequest(method = methodReq, version = "1.0")
