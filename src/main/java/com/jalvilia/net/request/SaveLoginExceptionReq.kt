/*
 * Request for saveLoginException at version 2.0. Only the one-argument constructor initializes
 * exceptionMsg.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveLoginExceptionReq :BaseRequest{
    lateinit var exceptionMsg:String
    constructor() : super("saveLoginException","2.0") {
    }

    constructor(
        exceptionMsg: String,
    ) : this() {
        this.exceptionMsg = exceptionMsg
    }
}
