/*
 * Paged getMyReadHistory request at version 2.0, starting at pageIndex 1 with pageSize 10.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetMyReadHistoryReq(private var pageIndex: Int = 1, private var pageSize: Int = 10) : BaseRequest("getMyReadHistory", "2.0")
