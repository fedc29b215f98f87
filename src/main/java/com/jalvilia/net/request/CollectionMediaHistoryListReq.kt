/*
 * Request for "queryAuthorHomePageVisit", version 1.0, with paging that defaults to page 1, size
 * 10.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class CollectionMediaHistoryListReq (
    private var pageIndex: Int = 1,
    private var pageSize: Int = 10,
) : BaseRequest("queryAuthorHomePageVisit", "1.0") {

}
