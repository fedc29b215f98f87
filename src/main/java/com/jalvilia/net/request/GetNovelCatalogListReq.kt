/*
 * Request for getCatalogList at version 1.0. isexamine is set only when a value is passed
 * explicitly, because a call with no arguments picks the empty constructor.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetNovelCatalogListReq : BaseRequest {
    lateinit var isexamine: String

    constructor() : super("getCatalogList", "1.0")

    constructor(isexamine: String = "2") : this() {
        this.isexamine = isexamine
    }
}
