/*
 * Home page recommend-list request. The two constructors differ only in whether they set
 * novelIdArray, which otherwise stays null.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RecommendReq() : BaseRequest(method = "getHomePageRecommendList", version = "1.0") {

    constructor(recommendCode: String, pageIndex: String, pageSize: String,novelIdArray:ArrayList<String>) : this() {
        this.recommendCode = recommendCode
        this.pageSize = pageSize
        this.pageIndex = pageIndex
        this.novelIdArray = novelIdArray
    }

    constructor(recommendCode: String, pageIndex: String, pageSize: String ) : this() {
        this.recommendCode = recommendCode
        this.pageSize = pageSize
        this.pageIndex = pageIndex
    }

    /**
     * The no-argument constructor keeps these defaults: pageIndex "1", pageSize "6" and
     * recommendCode "all".
     */
    private var pageSize: String = "6"
    private var pageIndex: String = "1"
    private var recommendCode: String = "all"
    /**
     * bannerHistory is fixed at 1, and no constructor changes it.
     */
    private var bannerHistory: Int = 1
    var novelIdArray: ArrayList<String>? = null
}
