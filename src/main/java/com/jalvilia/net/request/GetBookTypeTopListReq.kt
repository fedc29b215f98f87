/*
 * Holds a getTabBookshop request at version 1.0 in its own fields, without BaseRequest, with
 * paging kept as strings.
 */
package com.jalvilia.net.request

class GetBookTypeTopListReq {

    constructor()

    /**
     * The page number is stored as its decimal string, so 3 becomes "3". The empty constructor
     * leaves categoryId unset, so reading it would throw.
     */
    constructor(categoryId: String, i: Int, pageSize: String = "10") : this() {
        pageIndex = i.toString()
        this.pageSize = pageSize
        this.categoryId = categoryId
    }

    private var Method: String = "getTabBookshop"

    private var Infversion: String = "1.0"

    private var pageIndex: String = "1"

    private var pageSize: String = "10"

    lateinit var categoryId: String
}
