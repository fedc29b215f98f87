/*
 * NoticePageList request whose private paging fields default to pagesize "10" and pagestart "0".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class NoticePageListReq() : BaseRequest(method = "NoticePageList", version = "1.0") {

    private var pagesize: String = "10"
    private var pagestart: String = "0"

    /**
     * pagestart comes first here, the reverse of the field order, so positional callers must pass
     * the start before the size.
     */
    constructor(pagestart: String, pagesize: String = "10") : this() {
        this.pagesize = pagesize
        this.pagestart = pagestart
    }
}
