/*
 * Request for method queryNovelTagDetails with a private novelId that only the String constructor
 * initializes.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryNovelDetailCommentsReq() : BaseRequest(method = "queryNovelTagDetails", version = "1.0") {
    constructor(novelId: String) : this() {
        this.novelId = novelId
    }

    private lateinit var novelId: String
}
